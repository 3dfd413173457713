package app.promotions.list;

import androidx.activity.ComponentActivity;

import p0.p.b0;

public final class ListBackPressObserver<T> implements b0 {
    public final PromotionsListFragment fragment;

    public ListBackPressObserver(PromotionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ComponentActivity activity = this.fragment.parent.x();
        // If no activity is returned, nothing happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
