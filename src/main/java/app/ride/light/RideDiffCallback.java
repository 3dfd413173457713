/*
 * Tells DiffUtil how an old and a new list of ride pages differ; it holds both lists by reference
 * and matches pages by ride id alone.
 */
package app.ride.light;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

public final class RideDiffCallback extends DiffUtil.Callback {
    public final List<RideViewPagerItem> newItems;
    public final List<RideViewPagerItem> oldItems;

    // old list size
    @Override // p0.u.b.k.b_2
    public int getOldListSize() {
        return this.oldItems.size();
    }

    // new list size
    @Override // p0.u.b.k.b_2
    public int getNewListSize() {
        return this.newItems.size();
    }

    /**
     * Both lists must stay unchanged while the diff runs, since every position indexes straight
     * into them.
     */
    public RideDiffCallback(List<RideViewPagerItem> oldItems, List<RideViewPagerItem> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override // p0.u.b.k.b_2
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Same ride id means same page, whatever its vehicle type or model.
        return this.oldItems.get(oldItemPosition).rideId == this.newItems.get(newItemPosition).rideId;
    }

    @Override // p0.u.b.k.b_2
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents are judged by ride id too, so two pages with equal ids count as unchanged.
        RideViewPagerItem rideViewPagerItem = this.oldItems.get(oldItemPosition);
        int i = rideViewPagerItem.rideId;
        RideViewPagerItem rideViewPagerItem2 = this.newItems.get(newItemPosition);
        return i == rideViewPagerItem2.rideId;
    }
}
