/*
 * Fetches the available subscriptions once, when the view model is created, and turns them into
 * one list item per subscription type. The init coroutine reports Loading, Error and Done through
 * the inherited state and stores the fetched models in the private LiveData. The grouped list is
 * derived from that LiveData through the grouper, so it is rebuilt each time a new model list is
 * set.
 */
package app.subscriptions.byType.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.domain.auth.SubscriptionUseCase
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.SubscriptionType
import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubscriptionsByTypeViewModel(
    private val getAllSubscriptions: SubscriptionUseCase
) : BaseViewModel() {

    /**
     * Public and mutable so outside code can push a list; nothing in this class writes to it.
     */
    val mutableSubscriptions = SingleLiveEvent<List<SubscriptionModel>>()
    val subscriptions: LiveData<List<SubscriptionModel>> = mutableSubscriptions

    private val mutableSubscriptionModels = MutableLiveData<List<SubscriptionModel>>()
    private val subscriptionModels: LiveData<List<SubscriptionModel>> = mutableSubscriptionModels

    /**
     * A single grouper instance is created here and reused for every new list of models.
     */
    val subscriptionsByType: LiveData<List<SubscriptionByTypeItem>> =
        subscriptionModels.map(SubscriptionGrouper()::apply)


    init {
        viewModelScope.launch {
            try {
                mutableState.value = UiState.Loading
                val models = getAllSubscriptions.repository.getAvailableSubscriptions()
                mutableSubscriptionModels.value = models
            } catch (e: Throwable) {
                // Done is still set by finally after the pause, so an Error state is always
                // followed by Done.
                mutableState.postValue(UiState.Error(e))
            } finally {
                delay(500)
                mutableState.value = UiState.Done
            }
        }
    }


    // Builds one item per subscription type, in the order the types first appear
    private class SubscriptionGrouper : Function<List<SubscriptionModel>, List<SubscriptionByTypeItem>> {
        override fun apply(subscriptions: List<SubscriptionModel>): List<SubscriptionByTypeItem> {
            // Models are bucketed by type: for types A, B, A, the result is A with two models,
            // then B with one.
            val groupedSubscriptions = LinkedHashMap<SubscriptionType, MutableList<SubscriptionModel>>()
            subscriptions.forEach { model ->
                groupedSubscriptions.getOrPut(model.type) { mutableListOf() }.add(model)
            }
            val subscriptionByType = ArrayList<SubscriptionByTypeItem>(groupedSubscriptions.size)
            groupedSubscriptions.forEach { entry ->
                val title = entry.value[0].title!!
                val description = entry.value[0].description!!
                // These are the distinct vehicle types in the group with nulls removed; a null
                // type takes one distinct slot and is then dropped.
                val vehicleTypeList =
                    entry.value.distinctBy { it.vehicleType }.map { it.vehicleType }.mapNotNull { it }
                // One entry is made per distinct pair of ride count and interval unit, and a null
                // in either value throws.
                val rideCountList =
                    entry.value.distinctBy { it.rideCountPerInterval to it.intervalUnit }.map {
                        SubscriptionRideCountItem(
                            it.rideCountPerInterval!!,
                            it.intervalUnit!!
                        )
                    }
                // The price text comes from the cheapest model, cut to a whole number by toInt and
                // followed by a space and its currency, so 9.99 gives "9" and then the currency. A
                // null price sorts first and becomes the text "null".
                val subscriptionPrice = "${entry
                    .value
                    .sortedWith(compareBy { it.price })[0]
                    .price
                    ?.toInt()}" + " " + entry.value.sortedWith(compareBy { it.price })[0].currency
                val subscriptionType = entry.key
                val subscriptionModels = entry.value
                subscriptionByType += SubscriptionByTypeItem(
                    title = title,
                    subscriptionType = subscriptionType,
                    description = description,
                    vehicleTypes = vehicleTypeList,
                    rideCount = rideCountList,
                    priceFrom = subscriptionPrice,
                    subscriptions = subscriptionModels
                )
            }
            return subscriptionByType
        }
    }
}
