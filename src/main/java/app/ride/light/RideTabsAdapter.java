package app.ride.light;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RideTabsAdapter extends FragmentStateAdapter {
    /**
     * items and pagerItems are the same list, so changes through either show in both.
     */
    public final List<RideViewPagerItem> pagerItems = new ArrayList<>();
    public final List<RideViewPagerItem> items = this.pagerItems;

    public RideTabsAdapter(p0.m.b.q activity) {
        super(activity);
        i0.x.c.i.e(activity, "activity");
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public long d(int position) {
        // Negative positions return -1 instead of indexing. Ride ids serve as item ids, so m looks
        // items up by ride id.
        if (position < 0) {
            return -1;
        }
        return this.items.get(position).rideId;
    }

    /**
     * Whether an item with the given ride id is present.
     */
    @Override
    public boolean m(long rideId) {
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
