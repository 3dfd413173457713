package app.rent.start

import app.common.base.BaseViewModel
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.SubscriptionType
import by.solrivo.domain.models.VehicleModel
import kotlinx.coroutines.delay

suspend fun loadSubscriptions(uiLock: BaseViewModel, viewModel: StartRentViewModel, vehicle: VehicleModel) {
    try {
        uiLock.mutableState.value = BaseViewModel.UiState.Loading
        val subscriptions = viewModel.vehicleSubscriptionsUseCase.subscriptionGateway.getVehicleSubscriptions(vehicle.number)
            .toMutableList()
            .apply {
                // A default entry priced from the vehicle goes first, so the list is never empty
                // and first() below cannot throw.
                add(
                    index = 0,
                    element = SubscriptionModel(
                        userSubscription = null, periodUnitType = null, currency = vehicle.price?.currency,
                        sortOrder = null, maxCount = null, minCount = null, keyWebhookRent = null, price = vehicle.price?.price, unitCount = vehicle.price?.unitCount,
                        description = "", titleWaysRent = null, active = null, type = SubscriptionType.Default, priceUnitType = vehicle.price?.priceUnitType,
                        eventDaysRent = null, keyPostPartRent = null
                    )
                )
            }.apply {
                // Entries with a user subscription move to the front, highest id first; null ids
                // sort last, and the stable sort keeps the default ahead of other null-id entries.
                if (size > 1) sortByDescending { it.userSubscription?.id }
            }
        viewModel.subscriptionsSource.value = subscriptions.map { SubscriptionModelItem(it, checked = false) }.apply {
            // Exactly one item starts checked: the top one after sorting.
            first().checked = true
        }
    } catch (e: Throwable) {
        viewModel.mutableState.postValue(BaseViewModel.UiState.Error(e))
    } finally {
        delay(500)
        uiLock.mutableState.value = BaseViewModel.UiState.Done
    }
}
