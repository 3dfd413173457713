package app.promotions.details;

import androidx.activity.ComponentActivity;

import p0.p.b0;

public final class DetailsBackPressObserver<T> implements b0 {
    public final PromotionDetailsFragment fragment;

    public DetailsBackPressObserver(PromotionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The emitted value is ignored; any emission triggers a back press.
     */
    @Override
    public void d(Object o) {
        ComponentActivity activity = this.fragment.parent.x();
        // If no activity is returned, nothing happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
