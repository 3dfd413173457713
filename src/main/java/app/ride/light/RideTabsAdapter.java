/*
 * ViewPager2 adapter with one RideFragment page per ride. Each page gets its item as an argument,
 * and the ride id serves as the stable item id. Because FragmentStateAdapter matches saved
 * fragments by id, getItemId and containsItem must agree on rideId. After items change, the
 * adapter must be notified for pages to follow.
 */
package app.ride.light;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RideTabsAdapter extends FragmentStateAdapter {
    /**
     * items is this same list under another name; changes through either are seen by both.
     */
    public final List<RideViewPagerItem> pagerItems = new ArrayList<>();
    public final List<RideViewPagerItem> items = this.pagerItems;

    public RideTabsAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    // the page of the ride at this position, given its item as argument
    @Override
    public Fragment createFragment(int position) {
        RideFragment fragment = new RideFragment();
        Bundle arguments = new Bundle();
        // The page reads its item from this argument key.
        arguments.putParcelable("RIDE_VIEW_PAGER_ITEM", this.items.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        if (position < 0) {
            // -1 equals RecyclerView.NO_ID.
            return -1;
        }
        return this.items.get(position).rideId;
    }

    /**
     * Whether an item with the given ride id is present.
     */
    @Override
    public boolean containsItem(long rideId) {
        // Linear scan; with duplicate ride ids the first match decides, and any match returns
        // true.
        Iterator<RideViewPagerItem> it = this.pagerItems.iterator();
        RideViewPagerItem found = null;
        while (it.hasNext()) {
            RideViewPagerItem item = it.next();
            if (item.rideId == rideId) {
                found = item;
                break;
            }
        }
        return found != null;
    }
}
