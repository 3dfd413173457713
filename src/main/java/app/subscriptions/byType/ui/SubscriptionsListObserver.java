/*
 * Observer that pushes each emitted list into the adapter currently held by
 * fragment.host.adapterLiveData.
 */
package app.subscriptions.byType.ui;

import app.ui.base.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.Observer;

public final class SubscriptionsListObserver<T> implements Observer {
    public final SubscriptionByTypeFragment fragment;

    @Override
    public void onChanged(Object value) {
        List it = (List) value;
        // The adapter LiveData must already hold a SubscriptionByTypeAdapter; a null value makes
        // setItems throw NullPointerException.
        BindingListAdapter adapter = (SubscriptionByTypeAdapter) fragment.host.adapterLiveData.getValue();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        adapter.setItems(it);
    }


    public SubscriptionsListObserver(final SubscriptionByTypeFragment fragment) {
        this.fragment = fragment;
    }
}
