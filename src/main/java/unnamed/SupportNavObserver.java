package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.menu.support.SupportActivity;

/**
 * Mode 0 goes back when an activity is present. Mode 1 opens the support screen at the appeals
 * list. Other modes throw NullPointerException.
 */
public final class SupportNavObserver<T> implements p0.p.b0 {
    public final int mode;
    public final Object owner;

    public SupportNavObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void d(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            p0.m.b.m eVar = ((SupportNavHost) this.owner).this$0;
            SupportActivity.IntentFactory intentFactory = SupportActivity.Companion;
            Context J0 = eVar.J0();
            eVar.W0(intentFactory.createIntent(J0, SupportActivity.NavDestination.AppealsListDestination.INSTANCE, -1L));
            return;
        }
        ComponentActivity x1 = ((SupportNavHost) this.owner).this$0.x();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
