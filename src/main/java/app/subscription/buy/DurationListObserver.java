/*
 * Pushes each duration list it observes into the duration adapter held by the fragment, where
 * setItems replaces the rows shown.
 */
package app.subscription.buy;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DurationListObserver<T> implements Observer<List<? extends DurationItem>> {
    public final FragmentOwner owner;

    public DurationListObserver(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public void onChanged(List<? extends DurationItem> list) {
        ((DurationAdapter) this.owner.fragment.durationAdapter.getValue()).setItems(list);
    }
}
