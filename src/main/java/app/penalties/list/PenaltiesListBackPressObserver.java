package app.penalties.list;

import androidx.activity.ComponentActivity;

import p0.p.b0;

/**
 * Reacts to back-press events, ignoring the value. It does nothing when no activity is returned.
 */
public final class PenaltiesListBackPressObserver<T> implements b0 {
    public final PenaltiesListObserverScope owner;

    public PenaltiesListBackPressObserver(PenaltiesListObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override // p0.p.b0
    public final void d(Object obj) {
        ComponentActivity activity = this.owner.this$0.x();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
