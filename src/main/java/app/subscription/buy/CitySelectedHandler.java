/*
 * Click handler for a city row that stores the tapped city's name as the selected city in the
 * fragment's view model. postValue may be called off the main thread, and observers see the value
 * on a later main-thread pass. PurchaseSubscriptionAction later matches this name against each
 * subscription's city name.
 */
package app.subscription.buy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CitySelectedHandler extends Lambda<Unit> implements Function1<CityItem, Unit> {
    public final CitySelectionOwner owner;

    public CitySelectedHandler(CitySelectionOwner citySelectionOwner) {
        super(1);
        this.owner = citySelectionOwner;
    }

    @Override
    public Unit invoke(CityItem obj) {
        CityItem cityItem = (CityItem) obj;
        BuySubscriptionViewModel viewModel = this.owner.fragment.getViewModel();
        viewModel.getSelectedCity().postValue(cityItem.name);
        return Unit.INSTANCE;
    }
}
