/*
 * The owner is typed Object and is cast to PenaltiesDetailsObserverScope only inside the branch
 * that runs. A wrong owner therefore fails with ClassCastException on the first emitted value, not
 * at construction. The kind is fixed per instance.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.penalties.details.PenaltiesDetailsObserverScope;

import org.gotrend.R;

/**
 * Observer of the penalty details screen, selected by kind. The emitted value is ignored. Kind 0
 * goes back, kind 1 opens the change-payment-method dialog. Other kinds throw.
 */
public final class IndexedObserver2<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public IndexedObserver2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t) {
        if (this.kind == 0) {
            ComponentActivity activity = ((PenaltiesDetailsObserverScope) this.owner).this$0.getActivity();
            // getActivity gives null once the fragment is detached, and then the back press is
            // skipped instead of failing.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (this.kind == 1) {
            // findNavController throws IllegalStateException if this$0 is not inside a navigation
            // host.
            NavHostFragment.findNavController(((PenaltiesDetailsObserverScope) this.owner).this$0)
                    .navigate(R.id.openChangePaymentMethodDialogFragment, new Bundle(), null);
        } else {
            throw new IllegalArgumentException("Unknown observer kind " + this.kind);
        }
    }
}
