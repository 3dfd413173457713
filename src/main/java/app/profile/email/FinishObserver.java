/*
 * Closes the owner's this$0 on any event. Result code -1, equal to Activity.RESULT_OK, is set
 * before finish so the caller receives it.
 */
package app.profile.email;

import androidx.lifecycle.Observer;

public final class FinishObserver<T> implements Observer<Void> {
    public final ChangeEmailObservers owner;

    public FinishObserver(ChangeEmailObservers changeEmailObservers) {
        this.owner = changeEmailObservers;
    }

    @Override
    public final void onChanged(Void event) {
        this.owner.this$0.setResult(-1);
        this.owner.this$0.finish();
    }
}
