/*
 * Forwards each emitted subscription list to the fragment's adapter, cast to
 * VehicleSubscriptionAdapter, via setItems.
 */
package app.rent.start;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubscriptionsObserver<T> implements Observer<List<? extends SubscriptionModelItem>> {
    public final StartRentFragmentHost host;

    public SubscriptionsObserver(StartRentFragmentHost host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<? extends SubscriptionModelItem> list) {
        ((VehicleSubscriptionAdapter) this.host.fragment.getAdapter()).setItems(list);
    }
}
