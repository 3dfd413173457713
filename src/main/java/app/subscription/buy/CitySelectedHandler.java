package app.subscription.buy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for city rows. It stores the tapped city's name, not its title, as the selected
 * city.
 */
public final class CitySelectedHandler extends Lambda implements Function1 {
    public final CitySelectionOwner owner;

    public CitySelectedHandler(CitySelectionOwner citySelectionOwner) {
        super(1);
        this.owner = citySelectionOwner;
    }

    @Override
    public Object invoke(Object obj) {
        CityItem cityItem = (CityItem) obj;
        BuySubscriptionViewModel viewModel = this.owner.fragment.getViewModel();
        viewModel.selectedCity.j(cityItem.name);
        return Unit.INSTANCE;
    }
}
