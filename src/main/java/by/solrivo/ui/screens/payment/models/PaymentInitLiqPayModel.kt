/*
 * Parcelable init data whose posted body carries only data and signature.
 */
package by.solrivo.ui.screens.payment.models

import kotlinx.parcelize.Parcelize
import java.net.URLEncoder

/**
 * Unlike the other models, resultUrl can be null here. Both body values are URL-encoded, so + and
 * = become %2B and %3D.
 */
@Parcelize
data class PaymentInitLiqPayModel(
    val checkoutUrl: String,
    val data: String,
    val signature: String,
    val resultUrl: String?
) : BasePaymentModel() {
    /**
     * The form body posted to checkoutUrl.
     */
    override fun toString(): String =
        "data=${URLEncoder.encode(data, "UTF-8")}&signature=${URLEncoder.encode(signature, "UTF-8")}"
}
