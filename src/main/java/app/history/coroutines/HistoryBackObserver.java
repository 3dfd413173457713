/*
 * Reacts to a back event on the history details screen by pressing back on the fragment's host
 * activity, and skips this when the fragment is detached.
 */
package app.history.coroutines;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.history.details.HistoryDetailsFragment;

public final class HistoryBackObserver<T> implements Observer<Void> {
    public HistoryBackObserver(HistoryDetailsFragment fragment){
        this.owner=fragment;
    }

    public final HistoryDetailsFragment owner;

    @Override
    public final void onChanged(Void aVoid) {
        ComponentActivity activity = this.owner.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
