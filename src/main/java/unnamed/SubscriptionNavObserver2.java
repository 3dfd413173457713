/*
 * An observer that ignores the emitted value and either navigates to the subscriptions-by-type
 * destination (mode 0) or backs out of the host fragment's activity (mode 1). Other modes throw
 * NullPointerException, and the owner must be a SubscriptionNavHost.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import org.gotrend.R;

public final class SubscriptionNavObserver2<T> implements Observer {
    public final int mode;
    public final Object owner;

    public SubscriptionNavObserver2(int i, Object obj) {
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
            ComponentActivity activity = ((SubscriptionNavHost) this.owner).this$0.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        }
        NavHostFragment.findNavController(((SubscriptionNavHost) this.owner).this$0).navigate(R.id.openSubscriptionsByTypeFragment, new Bundle(), null);
    }
}
