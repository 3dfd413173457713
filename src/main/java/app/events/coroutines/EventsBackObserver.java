/*
 * Answers a back event from the events list by pressing back on the fragment's host activity, and
 * does nothing once the fragment has no activity.
 */
package app.events.coroutines;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.events.list.EventsListFragment;

public final class EventsBackObserver<T> implements Observer<Void> {
    public EventsBackObserver(EventsListFragment fragment){
        this.owner=fragment;
    }

    public final EventsListFragment owner;

    @Override
    public final void onChanged(Void aVoid) {
        ComponentActivity activity = this.owner.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

}
