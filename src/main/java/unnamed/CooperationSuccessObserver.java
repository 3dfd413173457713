/*
 * A LiveData observer whose mode, fixed at construction, picks one action on each change, and the
 * emitted value itself is never read. Mode 0 sends a back press to the fragment's activity and
 * mode 1 navigates to the cooperation success dialog. The owner must be a CooperationSuccessHost,
 * which the fragment constructor builds around the fragment.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.ui.screens.cooperation.details.CooperationFormFragment;

import org.gotrend.R;

public final class CooperationSuccessObserver implements Observer {
    public final int mode;
    public final Object owner;

    public CooperationSuccessObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    public CooperationSuccessObserver(int i, CooperationFormFragment fragment) {
        this(i, new CooperationSuccessHost(fragment));
    }

    @Override
    public final void onChanged(Object t) {
        // Any mode other than 0 or 1 throws NullPointerException on the first change, not at
        // construction.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            NavHostFragment.findNavController(((CooperationSuccessHost) this.owner).this$0).navigate(R.id.cooperationSuccessDialog, new Bundle(), null);
            return;
        }
        ComponentActivity x1 = ((CooperationSuccessHost) this.owner).this$0.getActivity();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
