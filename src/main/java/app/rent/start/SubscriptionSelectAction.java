/*
 * Handles a click on a subscription row as a one-argument Kotlin function. It rebuilds the bound
 * view model's subscription list so that only entries with the clicked subscription's id are
 * checked, then posts the new list back. New item objects are created rather than changing the old
 * ones, so the old list stays intact for the diff.
 */
package app.rent.start;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.RecyclerBinding;

import by.solrivo.domain.models.SubscriptionModel;

public final class SubscriptionSelectAction extends Lambda<Unit> implements Function1<SubscriptionModelItem, Unit> {
    /**
     * Gives access to the fragment whose binding holds the view model.
     */
    public final StartRentFragmentHost outer;

    public SubscriptionSelectAction(StartRentFragmentHost handle) {
        // 1 is the function's arity.
        super(1);
        this.outer = handle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SubscriptionModelItem subscriptionModelItem) {
        SubscriptionModelItem item = subscriptionModelItem;
        Intrinsics.checkNotNullParameter(item, "it");
        RecyclerBinding binding = this.outer.fragment.binding;
        // If the binding was never set, this always throws UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StartRentViewModel viewModel = binding.viewModel;
        // With no view model or no current list, the click changes nothing.
        if (viewModel != null) {
            SubscriptionModel subscriptionModel = item.subscriptionModel;
            Intrinsics.checkNotNullParameter(subscriptionModel, "subscriptionModel");
            List<SubscriptionModelItem> value = viewModel.subscriptionsSource.getValue();
            if (value != null) {
                // Only the item with the selected subscription's id stays checked
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                for (SubscriptionModelItem current : value) {
                    // The capacity hint is the source list's size, or 10 if it is not a
                    // Collection.
                    arrayList.add(new SubscriptionModelItem(current.subscriptionModel, Intrinsics.areEqual(current.subscriptionModel.getId(), subscriptionModel.getId())));
                }
                // LiveData.setValue must run on the main thread, which holds for a click handler.
                viewModel.subscriptionsSource.setValue(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
