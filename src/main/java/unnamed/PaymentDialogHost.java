/*
 * The field is typed as a plain Fragment, so an observer needing the payment fragment's own
 * members must cast it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The payment screen fragment as its dialog observers reach it.
 */
public final class PaymentDialogHost {
    public final Fragment fragment;

    public PaymentDialogHost(Fragment fragment) {
        this.fragment = fragment;
    }
}
