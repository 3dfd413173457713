package app.subscriptions.byType.ui;

import app.ui.base.BindingListAdapter;

import i0.x.c.i;

import java.util.List;

import p0.p.b0;

public final class SubscriptionsListObserver<T> implements b0 {
    public final SubscriptionByTypeFragment fragment;

    /**
     * adapterLiveData must already hold an adapter when the first list arrives. The whole list
     * replaces the adapter's items.
     */
    @Override
    public void d(Object value) {
        List it = (List) value;
        BindingListAdapter adapter = (SubscriptionByTypeAdapter) fragment.host.adapterLiveData.getValue();
        i.d(it, "it");
        adapter.setItems(it);
    }


    public SubscriptionsListObserver(final SubscriptionByTypeFragment fragment) {
        this.fragment = fragment;
    }
}
