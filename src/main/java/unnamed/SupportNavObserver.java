/*
 * An observer that ignores the emitted value and either backs out of the host activity (mode 0) or
 * opens SupportActivity at the appeals list (mode 1). The owner must be a SupportNavHost, and
 * other modes throw NullPointerException.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.support.SupportActivity;

public final class SupportNavObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public SupportNavObserver(int i, Object obj) {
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
            Fragment eVar = ((SupportNavHost) this.owner).this$0;
            SupportActivity.IntentFactory intentFactory = SupportActivity.IntentFactory;
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // null context never reaches the intent factory.
            Context J0 = eVar.requireContext();
            eVar.startActivity(intentFactory.createIntent(J0, SupportActivity.NavDestination.AppealsListDestination.INSTANCE, -1L));
            return;
        }
        ComponentActivity x1 = ((SupportNavHost) this.owner).this$0.getActivity();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
