/*
 * Observes any LiveData and answers every emission by pressing back on the activity hosting the
 * promotion details fragment. The emitted value itself is ignored, so any event type works as a
 * trigger.
 */
package app.promotions.details;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.promotions.details.PromotionDetailsFragment;

public final class DetailsBackPressObserver<T> implements Observer<T> {
    public final PromotionDetailsFragment fragment;

    public DetailsBackPressObserver(PromotionDetailsFragment fragment) {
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
