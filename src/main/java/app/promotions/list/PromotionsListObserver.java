package app.promotions.list;

import app.ui.base.BindingListAdapter;

import i0.x.c.i;

import java.util.List;

import p0.p.b0;

public final class PromotionsListObserver<T> implements b0 {
    public final PromotionsListFragment fragment;

    public PromotionsListObserver(PromotionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        List list = (List) o;
        // The delegate's value must be a PromotionsAdapter, or the cast throws.
        BindingListAdapter value = (PromotionsAdapter) this.fragment.parent.adapterDelegate.getValue();
        i.d(list, "it");
        value.setItems(list);
    }
}
