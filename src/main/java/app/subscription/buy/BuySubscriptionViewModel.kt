/*
 * ViewModel for a three-step subscription purchase: pick a city, then a vehicle type, then a
 * duration. Each choice lives in its own MutableLiveData, and each option list is built with
 * combineLiveData from the previous step's filtered list plus the current choice, so choosing a
 * city narrows the vehicle types and choosing a vehicle type narrows the durations. canContinue
 * tells the UI whether the current step has a choice. Loading payment methods and buying report
 * progress through uiState and report outcomes through one-shot events.
 */
package app.subscription.buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.binding.adapters.combineLiveData
import app.binding.adapters.trigger
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.domain.auth.ContextProviderUseCase
import app.domain.auth.PaymentCardIconMapper
import app.domain.auth.PaymentCardLabelFormatter
import app.domain.auth.PaymentMethodProvider
import app.domain.auth.PaymentMethodsHolder
import app.domain.auth.PaymentMethodsInteractor
import app.domain.auth.PaymentSystemIconMapper
import app.domain.auth.SubscriptionHolder
import by.solrivo.domain.models.BuySubscriptionModel
import by.solrivo.domain.models.PaymentMethodModel
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.VehicleType
import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.gotrend.R

class BuySubscriptionViewModel(
    private val subscriptionByTypeItem: SubscriptionByTypeItem,
    private val getPaymentMethods: PaymentMethodsInteractor,
    private val getSelectedPaymentMethod: PaymentMethodProvider,
    selectPaymentMethod: PaymentMethodsHolder,
    val getPaymentCardTypeImages: PaymentCardIconMapper,
    val getPaymentSystemTypeImages: PaymentSystemIconMapper,
    val getPaymentCardName: PaymentCardLabelFormatter,
    private val buySubscription: SubscriptionHolder,
    private val getCityNameString: ContextProviderUseCase
) : BaseViewModel() {

    /**
     * Each event is a SingleLiveEvent, also exposed typed as plain LiveData for observers.
     */
    val cityResetState = SingleLiveEvent<Unit>()
    val cityResetEvent: LiveData<Unit> = cityResetState
    val noPaymentMethodsState = SingleLiveEvent<Unit>()
    val noPaymentMethodsEvent: LiveData<Unit> = noPaymentMethodsState
    val paymentSuccessState = SingleLiveEvent<Unit>()
    val paymentSuccessEvent: LiveData<Unit> = paymentSuccessState
    val purchaseState = SingleLiveEvent<Unit>()
    val purchaseEvent: LiveData<Unit> = purchaseState
    val errorState = SingleLiveEvent<Unit>()
    val errorEvent: LiveData<Unit> = errorState

    val paymentMethods = MutableLiveData<List<PaymentMethodModel>>(emptyList())
    val selectedPaymentMethod = getSelectedPaymentMethod.getPaymentMethod()

    val selectedItem = MutableLiveData<SubscriptionByTypeItem>()
    /**
     * Follows selectedItem, which init sets once from the constructor argument.
     */
    val subscriptions = selectedItem.map { it.subscriptions }

    val selectedCity = MutableLiveData<String?>()
    val cityOptions = combineLiveData(selectedCity, subscriptions) {
        // distinctBy keeps the first subscription per city name, null included, and mapNotNull
        // then drops null. For example, cities Minsk, Minsk, null, X give the options Minsk and X.
        // The three known names get localized labels; any other name is shown as is. Selection is
        // matched on the raw name.
        subscriptions.value?.distinctBy { it.cityName }?.mapNotNull { it.cityName }?.map { cityName ->
            val cityNameString = when (cityName) {
                "Brest" -> getCityNameString.context.getString(R.string.country_brest)
                "Minsk" -> getCityNameString.context.getString(R.string.country_minsk)
                "Pinsk" -> getCityNameString.context.getString(R.string.country_pinsk)
                else -> cityName
            }
            CityItem(
                cityName,
                cityNameString,
                selectedCity.value == cityName
            )
        }
    }

    val citySubscriptions = combineLiveData(subscriptions, selectedCity) {
        // With no city chosen every subscription passes, so the later steps can still build lists.
        if (selectedCity.value != null) {
            subscriptions.value?.filter { it.cityName == selectedCity.value }
        } else subscriptions.value
    }

    val selectedVehicleType = MutableLiveData<VehicleType?>()
    val vehicleTypeOptions = combineLiveData(citySubscriptions, selectedVehicleType) {
        // Subscriptions without a vehicle type give no option; duplicates collapse to one item.
        citySubscriptions.value?.mapNotNull { it.vehicleType }
            ?.distinct()
            ?.map { vehicleType ->
                VehicleItem(
                    vehicleType,
                    selectedVehicleType.value == vehicleType
                )
            }
    }

    val vehicleSubscriptions = combineLiveData(citySubscriptions, selectedVehicleType) {
        // Same rule as the city filter: a null choice passes the whole city list through.
        if (selectedVehicleType.value != null) {
            citySubscriptions.value?.filter { it.vehicleType == selectedVehicleType.value }
        } else citySubscriptions.value
    }

    val selectedDuration =
        MutableLiveData<Pair<Int, Int>?>() // Pair (durationInDays, rideCountPerInterval)
    val durationOptions = combineLiveData(vehicleSubscriptions, selectedDuration) {
        // One item per (days, rides) pair, taken from the first subscription with that pair, so a
        // later subscription with the same pair but another price is not shown. Days, price,
        // currency and ride count must be non-null, or the !! throws.
        vehicleSubscriptions.value
            ?.distinctBy { it.durationInDays to it.rideCountPerInterval }
            ?.map { subscription ->
                DurationItem(
                    subscription.durationInDays!!,
                    subscription.endTime,
                    subscription.price!!,
                    subscription.currency!!,
                    subscription.rideCountPerInterval!!,
                    subscription,
                    selectedDuration.value?.let {
                        // Both values must match: a choice of (30, 10) marks only the 30-day,
                        // 10-ride item, and no choice marks none.
                        it.first == subscription.durationInDays && it.second == subscription.rideCountPerInterval
                    } ?: false
                )
            }
    }

    val step = MutableLiveData(Step.SELECT_CITY)
    /**
     * Only the current step's choice counts; earlier choices are not rechecked.
     */
    val canContinue = combineLiveData(step, selectedCity, selectedVehicleType, selectedDuration) {
        when (step.value) {
            Step.SELECT_CITY -> selectedCity.value != null
            Step.SELECT_VEHICLE_TYPE -> selectedVehicleType.value != null
            Step.SELECT_DURATION -> selectedDuration.value != null
            null -> false
        }
    }

    init {
        selectedItem.value = subscriptionByTypeItem
        // UI stays locked while payment methods load and for a short delay afterwards
        viewModelScope.launch {
            try {
                uiState.value = UiState.Loading
                // A null result throws on !!, and the catch turns that into an error state. An
                // empty list leaves paymentMethods empty and fires noPaymentMethodsEvent.
                val methods = getPaymentMethods.paymentMethodsGateway.getPaymentMethods()!!
                if (methods.isNotEmpty()) {
                    paymentMethods.value = methods
                } else {
                    noPaymentMethodsState.trigger()
                }
            } catch (throwable: Throwable) {
                // The finally block still runs after this, so after the 500 ms delay uiState is
                // set back to Idle.
                uiState.postValue(UiState.Error(throwable))
            } finally {
                delay(500L)
                uiState.value = UiState.Idle
            }
        }
    }

    /**
     * Only moves backwards. On the first step it clears the city and fires cityResetEvent instead
     * of changing step. Leaving the duration step clears only the duration, so the vehicle choice
     * is kept.
     */
    fun goBack() {
        when (step.value) {
            Step.SELECT_CITY -> {
                selectedCity.value = null
                cityResetState.trigger()
            }
            Step.SELECT_VEHICLE_TYPE -> {
                selectedVehicleType.value = null
                step.value = Step.SELECT_CITY
            }
            Step.SELECT_DURATION -> {
                selectedDuration.value = null
                step.value = Step.SELECT_VEHICLE_TYPE
            }
            null -> Unit
        }
    }

    /**
     * The subscription id is sent as a string, and the payment method id is wrapped in
     * BuySubscriptionModel.
     */
    fun performPayment(
        subscription: SubscriptionModel,
        paymentMethod: PaymentMethodModel
    ) {
        viewModelScope.launch {
            try {
                uiState.value = UiState.Loading
                buySubscription.repository.buySubscription(
                    subscription.id.toString(),
                    BuySubscriptionModel(paymentMethod.id)
                )
                // Idle is set before the success event so observers see the lock lifted.
                uiState.value = UiState.Idle
                paymentSuccessState.trigger()
            } catch (throwable: Throwable) {
                uiState.value = UiState.Idle
                uiState.postValue(UiState.Error(throwable))
            }
        }
    }

    /**
     * Declared in wizard order; goBack walks this order in reverse.
     */
    enum class Step {
        SELECT_CITY,
        SELECT_VEHICLE_TYPE,
        SELECT_DURATION
    }

}
