/*
 * Turns every event from the observed LiveData into a back press on the activity of the owner's
 * this$0; the event value is ignored.
 */
package app.profile.bonuses;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

public final class BackPressedObserver<T> implements Observer<Object> {
    public final BonusesObservers owner;

    public BackPressedObserver(BonusesObservers bonusesObservers) {
        this.owner = bonusesObservers;
    }

    @Override
    public final void onChanged(Object event) {
        ComponentActivity componentActivity = this.owner.this$0.getActivity();
        // When getActivity returns null, the event is dropped without error.
        if (componentActivity != null) {
            componentActivity.onBackPressed();
        }
    }
}
