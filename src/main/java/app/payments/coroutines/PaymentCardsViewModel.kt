/*
 * Holds the payment-card screen's state. It keeps the cached list of payment methods and one-shot
 * events for loading, navigation and newly added methods, each with a read-only LiveData view. The
 * use cases come in through the constructor and are called by extension coroutines in this
 * package. Those coroutines write to the mutable holders directly and use loadPaymentMethods to
 * refresh the list.
 */
package app.payments.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.common.base.BaseViewModel
import app.domain.auth.PaymentMethodsUseCase2
import app.domain.auth.PaymentCardIconMapper
import app.domain.auth.PaymentCardLabelFormatter
import app.domain.auth.PaymentMethodsInteractor
import app.domain.auth.PaymentMethodsSummaryHolder
import app.domain.auth.PaymentMethodsUseCase
import app.domain.auth.PaymentSystemIconMapper
import by.solrivo.domain.models.PaymentMethodModel
import by.solrivo.ui.screens.payment.models.BasePaymentModel
import kotlinx.coroutines.launch

class PaymentCardsViewModel(
    val getPaymentMethods: PaymentMethodsInteractor,
    val deletePaymentMethod: PaymentMethodsSummaryHolder,
    val setDefaultPaymentMethod: PaymentMethodsUseCase,
    val initPaymentMethod: PaymentMethodsUseCase2,
    val getPaymentCardTypeImages: PaymentCardIconMapper,
    val getPaymentCardName: PaymentCardLabelFormatter,
    val getPaymentSystemTypeImages: PaymentSystemIconMapper,
) : app.common.base.BaseViewModel() {

    val loadingEvents = SingleLiveEvent<Any>()
    /**
     * Refers to the same event object as loadingEvents, exposed as read-only LiveData.
     */
    val loadingLiveData: LiveData<Any> = loadingEvents

    val navigationEvents = SingleLiveEvent<Any>()
    val navigationLiveData: LiveData<Any> = navigationEvents

    /**
     * The back button's event; the screen observes it as loadingLiveData.
     */
    @JvmField
    val backClicks = loadingEvents

    val addedPaymentMethod = SingleLiveEvent<BasePaymentModel>()
    val addedPaymentMethodLiveData: LiveData<BasePaymentModel> = addedPaymentMethod

    /**
     * Starts as an empty list, so the cached value is non-null until a load or delete replaces it.
     */
    val mutablePaymentMethods = MutableLiveData<List<PaymentMethodModel>>(emptyList())
    val paymentMethods: LiveData<List<PaymentMethodModel>> = mutablePaymentMethods

    /**
     * Only reads the method through the use case's gateway and throws NullPointerException if the
     * gateway returns null.
     */
    suspend fun setDefaultPaymentMethodUseCase(id: Int): PaymentMethodModel =
        setDefaultPaymentMethod.paymentMethodsGateway.getPaymentMethod(id)!!

    /**
     * Returns at once. The fetch runs in viewModelScope and is cancelled when the view model is
     * cleared. A successful result replaces the whole cached list, and failures are posted as an
     * error state.
     */
    fun loadPaymentMethods() {
        viewModelScope.launch {
            try {
                val result = getPaymentMethods()
                mutablePaymentMethods.value = result
            } catch (error: Throwable) {
                mutableState.postValue(BaseViewModel.State.Error(error))
            }
        }
    }
}
