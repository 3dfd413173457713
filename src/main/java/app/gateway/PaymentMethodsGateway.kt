/*
 * Loads, deletes and selects the user's payment methods through the payment service, sending the
 * stored refresh token with each call, and keeps the currently selected method in a LiveData that
 * callers observe. mapPaymentMethod turns the service JSON into domain models and converts
 * card-type and payment-system strings into typed values. getPaymentMethods sets the selection
 * only when none is set, getPaymentMethod and setDefaultPaymentMethod overwrite it, and
 * deletePaymentMethod clears it. Each service call throws IllegalStateException when no refresh
 * token is stored.
 */
package app.gateway

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.PaymentRepository
import app.domain.auth.NoOpUseCase
import app.remote.api.PaymentService
import app.remote.api.ProfileStorage
import by.solrivo.data.remote.json.models.response.PaymentMethodJson
import by.solrivo.domain.models.PaymentCardModel
import by.solrivo.domain.models.PaymentCardType
import by.solrivo.domain.models.PaymentMethodModel
import by.solrivo.domain.models.PaymentMethodType
import by.solrivo.domain.models.PaymentSystemType
import by.solrivo.ui.screens.payment.models.BasePaymentModel
import by.solrivo.ui.screens.payment.models.PaymentInitBankOfGeorgiaModel
import java.util.Locale

class PaymentMethodsGateway(
    private val paymentMethodsDataSource: PaymentService,
    private val sharedPreferenceDataSource: ProfileStorage,
    private val getCardTypeByCardNumber: NoOpUseCase
) : PaymentRepository {

    /**
     * Shared selection state. Assigning value directly requires the main thread, so the suspend
     * methods that assign it must resume on the main thread.
     */
    private val selectedPaymentMethod = MutableLiveData<PaymentMethodModel?>(null)

    override fun setDefaultPaymentMethod(paymentMethodModel: PaymentMethodModel) {
        selectedPaymentMethod.value = paymentMethodModel
    }

    override suspend fun deletePaymentMethod(id: Int) {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken()
        if (refreshToken != null) {
            paymentMethodsDataSource.deletePaymentMethods(refreshToken, id)
            // Clears the selection whichever id was deleted, so a later getPaymentMethods call
            // picks a new one.
            selectedPaymentMethod.value = null
        } else {
            error("SharedPreference unknown state")
        }
    }

    override suspend fun getPaymentMethod(id: Int): PaymentMethodModel {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken()
        if (refreshToken != null) {
            val mapPaymentMethod =
                paymentMethodsDataSource.getPaymentMethod(refreshToken, id).mapPaymentMethod()
            // Fetching a single method by id also makes it the selected method.
            selectedPaymentMethod.value = mapPaymentMethod
            return mapPaymentMethod
        } else {
            error("SharedPreference unknown state")
        }
    }

    override suspend fun getPaymentMethods(): List<PaymentMethodModel> {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken()
        if (refreshToken != null) {
            val list =
                paymentMethodsDataSource.getPaymentMethods(refreshToken).map { it.mapPaymentMethod() }
            // Only fills an empty selection. It prefers the first method flagged _default, else
            // the first in the list: [A, B(default)] selects B and [A, B] selects A. An empty list
            // leaves the selection null.
            if (list.isNotEmpty() && selectedPaymentMethod.value == null)
                selectedPaymentMethod.value =
                    list.firstOrNull { it._default } ?: list.first()
            return list
        } else {
            error("SharedPreference unknown state")
        }
    }

    override fun getLivePaymentMethod(): LiveData<PaymentMethodModel?> {
        return selectedPaymentMethod
    }

    override suspend fun getPaymentModel(): BasePaymentModel {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken()
        val accessToken = sharedPreferenceDataSource.getAccessToken()

        if (refreshToken != null) {
            // with makes the init response the receiver, so its redirectUrl, failUrl and
            // successUrl pass straight into the model.
            with(paymentMethodsDataSource.initBankOfGeorgiaPayment(refreshToken)) {
                return PaymentInitBankOfGeorgiaModel(
                    redirectUrl, failUrl, successUrl
                )
            }
        } else {
            error("SharedPreference unknown state")
        }
    }

    /**
     * Extension on the response JSON, so card, _default, id, paymentSystem and paymentType are
     * read directly from the receiver.
     */
    private fun PaymentMethodJson.mapPaymentMethod(): PaymentMethodModel {
        val cardNumber = card.cardNumber

        // The card type match is case-insensitive through uppercase, so "visa" maps to Visa, and
        // unknown non-empty strings keep their raw text in Other. When the type is empty, first()
        // throws NoSuchElementException if the card number is empty too.
        val paymentCard =
            PaymentCardModel(
                cardNumber,
                when (card.cardType.uppercase(Locale.getDefault())) {
                    "VISA" -> PaymentCardType.Visa
                    "DCL" -> PaymentCardType.DCL
                    "MASTERCARD" -> PaymentCardType.MasterCard
                    "AMEX" -> PaymentCardType.AMEX
                    "JCB" -> PaymentCardType.JCB
                    "APPLEPAY" -> PaymentCardType.ApplePay
                    "GOOGLEPAY" -> PaymentCardType.GooglePay
                    "SAMSUNGPAY" -> PaymentCardType.SamsungPay
                    "BELCARD" -> PaymentCardType.BelCard
                    "" -> {
                        // No card type given: guess it from the first digit of the card number
                        when(cardNumber.first()){
                            '4' -> PaymentCardType.Visa
                            '5' -> PaymentCardType.MasterCard
                            '3' -> PaymentCardType.AMEX
                            else -> PaymentCardType.Other("")
                        }
                    }
                    else -> {
                        PaymentCardType.Other(card.cardType)
                    }
                }, card.expirationDate
            )
        // The payment system match is exact and case-sensitive, so "Stripe" falls to Other, and
        // only the literal "CARD" gives PaymentMethodType.Card.
        return PaymentMethodModel(
            paymentCard,
            _default,
            id,
            when (paymentSystem) {
                "assist" -> PaymentSystemType.Assist
                "liqpay" -> PaymentSystemType.Linqpay
                "stripe" -> PaymentSystemType.Stripe
                "adyen" -> PaymentSystemType.Adyen
                "fondy" -> PaymentSystemType.Fondy
                else -> PaymentSystemType.Other
            },
            if (paymentType == "CARD") PaymentMethodType.Card else PaymentMethodType.Other(
                paymentType
            )
        )
    }
}
