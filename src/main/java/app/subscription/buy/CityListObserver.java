/*
 * Pushes each city list it observes into the city adapter held by the fragment; setItems replaces
 * the rows shown.
 */
package app.subscription.buy;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CityListObserver<T> implements Observer<List<? extends CityItem>> {
    public final FragmentOwner owner;

    public CityListObserver(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public void onChanged(List<? extends CityItem> list) {
        ((CityAdapter) this.owner.fragment.cityAdapter.getValue()).setItems(list);
    }
}
