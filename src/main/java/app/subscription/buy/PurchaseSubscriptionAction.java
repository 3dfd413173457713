/*
 * Runs when the user confirms the purchase and narrows the view model's subscription list in three
 * steps. It keeps entries for the selected city name, then for the selected vehicle type. It then
 * takes the first entry whose duration in days and ride count per interval both equal the selected
 * duration pair. A payment starts only if such a subscription is found and a payment method is
 * selected; otherwise nothing happens and no error is shown.
 */
package app.subscription.buy;

import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.VehicleType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSubscriptionAction extends Lambda implements Function0 {
    public final ConfirmDialogObserver owner;

    public PurchaseSubscriptionAction(ConfirmDialogObserver confirmDialogObserver) {
        super(0);
        this.owner = confirmDialogObserver;
    }

    @Override
    public Object invoke() {
        // The view model is read from the binding rather than through getViewModel; if the binding
        // holds none, the action ends without doing anything.
        BuySubscriptionViewModel viewModel = this.owner.owner.fragment.getBinding().mViewModel;
        if (viewModel != null) {
            Iterable subscriptions = (List<SubscriptionModel>) viewModel.getSubscriptions().getValue();
            SubscriptionModel subscriptionModel;
            if (subscriptions != null) {
                // Subscriptions of the selected city
                ArrayList byCity = new ArrayList<>();
                for (Object item : subscriptions) {
                    // areEqual is null-aware, so a null selected city matches only subscriptions
                    // whose city name is also null.
                    if (Intrinsics.areEqual(((SubscriptionModel) item).getCityName(), (String) viewModel.getSelectedCity().getValue())) {
                        byCity.add(item);
                    }
                }
                // ...and of the selected vehicle type
                ArrayList byVehicleType = new ArrayList<>();
                for (Object item : byCity) {
                    if (Intrinsics.areEqual(((SubscriptionModel) item).getVehicleType(), (VehicleType) viewModel.getSelectedVehicleType().getValue())) {
                        byVehicleType.add(item);
                    }
                }
                // First one matching the selected duration and ride count
                subscriptionModel = null;
                Iterator iterator = byVehicleType.iterator();
                // With a selected pair of (30, 10), a 30-day candidate with 10 rides is taken,
                // while a 30-day candidate with a null ride count is skipped. A null selected pair
                // matches only candidates whose duration and ride count are both null.
                while (iterator.hasNext()) {
                    SubscriptionModel candidate = (SubscriptionModel) iterator.next();
                    Integer durationInDays = candidate.getDurationInDays();
                    Pair selectedDuration = viewModel.getSelectedDuration().getValue();
                    if (Intrinsics.areEqual(durationInDays, selectedDuration != null ? (Integer) selectedDuration.getFirst() : null)) {
                        Integer rideCountPerInterval = candidate.getRideCountPerInterval();
                        Pair selectedDuration2 = viewModel.getSelectedDuration().getValue();
                        if (Intrinsics.areEqual(rideCountPerInterval, selectedDuration2 != null ? (Integer) selectedDuration2.getSecond() : null)) {
                            subscriptionModel = candidate;
                            // Breaking keeps the first match in list order; any later subscription
                            // with the same duration and ride count is ignored.
                            break;
                        }
                    }
                }
            } else {
                subscriptionModel = null;
            }
            Object paymentMethod = viewModel.getSelectedPaymentMethod().getValue();
            // Both values must be present; a missing subscription or payment method leaves the
            // action silent.
            if (subscriptionModel != null && paymentMethod != null) {
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel) paymentMethod;
                viewModel.performPayment(subscriptionModel, paymentMethodModel);
            }
        }
        return Unit.INSTANCE;
    }
}
