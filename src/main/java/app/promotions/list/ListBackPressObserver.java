/*
 * Observes any LiveData and answers every emission by pressing back on the activity hosting the
 * promotions list fragment. The emitted value is ignored, so any event type can act as a trigger.
 */
package app.promotions.list;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.promotions.list.PromotionsListFragment;

public final class ListBackPressObserver<T> implements Observer<T> {
    public final PromotionsListFragment fragment;

    public ListBackPressObserver(PromotionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        ComponentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, and in that case the event is dropped.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
