/*
 * Click handler for a duration row that posts the pair (days, rideCount) as the selected duration
 * in the fragment's view model. Both values are kept because PurchaseSubscriptionAction picks the
 * subscription whose duration in days equals the first value and whose ride count per interval
 * equals the second. For example, tapping a 30-day row with 10 rides posts (30, 10).
 */
package app.subscription.buy;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationSelectedHandler extends Lambda<Unit> implements Function1<DurationItem, Unit> {
    public final DurationSelectionOwner owner;

    public DurationSelectedHandler(DurationSelectionOwner durationSelectionOwner) {
        super(1);
        this.owner = durationSelectionOwner;
    }

    @Override
    public Unit invoke(DurationItem obj) {
        DurationItem durationItem = (DurationItem) obj;
        BuySubscriptionViewModel viewModel = this.owner.fragment.getViewModel();
        viewModel.getSelectedDuration().postValue(new Pair<>(durationItem.days, durationItem.rideCount));
        return Unit.INSTANCE;
    }
}
