/*
 * Parcelable init data for a form-post payment, holding the fields and building the url-encoded
 * body from them.
 */
package by.solrivo.ui.screens.payment.models

import kotlinx.parcelize.Parcelize
import java.net.URLEncoder

/**
 * The override replaces the generated data class toString, so printing the model gives the form
 * body. Only amount is written unencoded, as Float text: 12.5f gives OrderAmount=12.5 and 10f
 * gives 10.0. The other fields go through UTF-8 URLEncoder, where a space becomes + and & becomes
 * %26.
 */
@Parcelize
data class PaymentInitAssistModel(
    val amount: Float,
    val currency: String,
    val paymentBaseUrl: String,
    val paymentMerchantId: String,
    val redirectFailUrl: String,
    val redirectSuccessUrl: String,
    val tradeId: String,
    val userId: String
) : BasePaymentModel() {
    /**
     * The form body posted to paymentBaseUrl; the payment screen appends the payer's name and
     * e-mail to it.
     */
    override fun toString(): String =
        "Merchant_ID=${URLEncoder.encode(paymentMerchantId, "UTF-8")}" +
                "&OrderNumber=${URLEncoder.encode(tradeId, "UTF-8")}" +
                "&OrderAmount=$amount" +
                "&OrderCurrency=${URLEncoder.encode(currency, "UTF-8")}" +
                "&CustomerNumber=${URLEncoder.encode(userId, "UTF-8")}" +
                "&URL_RETURN_OK=${URLEncoder.encode(redirectSuccessUrl, "UTF-8")}" +
                "&URL_RETURN_NO=${URLEncoder.encode(redirectFailUrl, "UTF-8")}"
}
