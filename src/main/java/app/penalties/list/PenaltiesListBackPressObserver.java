/*
 * Presses back on the hosting activity each time the observed value changes, whatever the value
 * is. It reaches the activity through the owner's this$0.
 */
package app.penalties.list;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;

public final class PenaltiesListBackPressObserver<T> implements Observer<T> {
    public final PenaltiesListObserverScope owner;

    public PenaltiesListBackPressObserver(PenaltiesListObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override
    public final void onChanged(T obj) {
        ComponentActivity activity = this.owner.this$0.getActivity();
        // A null activity skips the press, so a change that arrives while there is no activity
        // does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
