/*
 * Forwards each emitted subscription list to the fragment's subscription adapter, reached through
 * holder.this$0.subscriptionAdapter.
 */
package app.profile.subscription;

import androidx.lifecycle.Observer;

import by.solrivo.domain.models.SubscriptionModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionListObserver<T> implements Observer<List<SubscriptionModel>> {
    public final SubscriptionFragmentHolder holder;

    public SubscriptionListObserver(SubscriptionFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(List<SubscriptionModel> list) {
        SubscriptionAdapter adapter = (SubscriptionAdapter) this.holder.this$0.subscriptionAdapter.getValue();
        // A null list throws here, so setItems only ever receives a list; an empty list is passed
        // on unchanged.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        adapter.setItems(list);
    }
}
