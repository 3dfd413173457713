/*
 * Loads a vehicle's subscriptions, prepends a default entry priced from the vehicle itself, orders
 * the list and publishes it with its first item checked; failures post an Error state.
 */
package app.rent.start

import app.common.base.BaseViewModel
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.SubscriptionType
import by.solrivo.domain.models.VehicleModel
import kotlinx.coroutines.delay

suspend fun loadSubscriptions(uiLock: BaseViewModel, viewModel: StartRentViewModel, vehicle: VehicleModel) {
    try {
        uiLock.mutableState.value = BaseViewModel.UiState.Loading
        val subscriptions = viewModel.vehicleSubscriptionsUseCase.subscriptionGateway.getSubscriptionsByPromo(vehicle.number)!!
            .toMutableList()
            .apply {
                // The default entry takes its currency, price and interval unit from
                // vehicle.price, and all three are null when the vehicle has no price.
                add(
                    index = 0,
                    element = SubscriptionModel(
                        cityId = null, cityName = null, currency = vehicle.price?.currency, description = "", endTime = null, id = null,
                        price = vehicle.price?.price, rideCountPerInterval = null, rideDurationSec = null, title = null, userSubscription = null,
                        vehicleType = null, type = SubscriptionType.Default, intervalUnit = vehicle.price?.priceUnitType,
                        durationBetweenRides = null, durationInDays = null
                    )
                )
            }.apply {
                // Owned subscriptions come first, highest id first, and null ids keep their
                // earlier order at the end: [default, null, 5, 9] becomes [9, 5, default, null].
                if (size > 1) sortByDescending { it.userSubscription?.id }
            }
        viewModel.subscriptionsSource.value = subscriptions.map { SubscriptionModelItem(it, false) }.apply {
            // The prepended default keeps this list non-empty.
            first().checked = true
        }
    } catch (e: Throwable) {
        viewModel.mutableState.postValue(BaseViewModel.UiState.Error(e))
    } finally {
        delay(500)
        uiLock.mutableState.value = BaseViewModel.UiState.Done
    }
}
