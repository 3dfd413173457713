/*
 * On any emission, whatever its value, asks the activity of the owner setup's this$0 to handle a
 * back press; when that activity is null, nothing happens.
 */
package app.history.list;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

public final class BackPressObserver<T> implements Observer {
    public final HistoryObserversSetup owner;

    @Override
    public void onChanged(Object obj) {
        ComponentActivity activity = this.owner.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public BackPressObserver(HistoryObserversSetup setup) {
        this.owner = setup;
    }
}
