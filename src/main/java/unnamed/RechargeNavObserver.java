/*
 * An observer that ignores the emitted value and either backs out of the host fragment's activity
 * (mode 0) or navigates to the recharge fragment destination (mode 1). The owner must be a
 * RechargeNavHost, and other modes throw NullPointerException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import org.gotrend.R;

public final class RechargeNavObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public RechargeNavObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            NavHostFragment.findNavController(((RechargeNavHost) this.owner).this$0).navigate(R.id.openRechargeFragment, new Bundle(), null);
            return;
        }
        ComponentActivity x1 = ((RechargeNavHost) this.owner).this$0.getActivity();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
