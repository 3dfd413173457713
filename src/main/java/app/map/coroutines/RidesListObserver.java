/*
 * Replaces the rides adapter's items with each new list and notifies the adapter of only the
 * computed differences, so unchanged rows keep their views.
 */
package app.map.coroutines;

import app.ride.light.RideDiffCallback;
import app.ride.light.RideTabsAdapter;

import by.solrivo.ui.screens.map.MapActivity;

import androidx.recyclerview.widget.DiffUtil;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RidesListObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public RidesListObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        List ridesViewPagerItems = (List) t;
        RideTabsAdapter adapter = MapActivity.getRidesAdapter(this.owner.this$0);
        Intrinsics.checkNotNullExpressionValue(ridesViewPagerItems, "ridesViewPagerItems");
        Intrinsics.checkNotNullParameter(ridesViewPagerItems, "newItems");

        RideDiffCallback rideDiffCallback = new RideDiffCallback(adapter.items, ridesViewPagerItems);

        // The diff runs before the items are cleared, while adapter.items still holds the old list
        // that the callback compares against.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(rideDiffCallback);
        Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(diffCallback)");

        adapter.items.clear();
        adapter.items.addAll(ridesViewPagerItems);

        // Dispatch comes after the list swap, so the adapter reads the new items when it rebinds
        // the changed positions.
        diffResult.dispatchUpdatesTo(adapter);
    }
}
