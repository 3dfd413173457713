/*
 * Parcelable init data holding the checkout page url and the result url, both non-null.
 */
package by.solrivo.ui.screens.payment.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInitFondyModel(
    val checkoutUrl: String,
    val resultUrl: String
) : BasePaymentModel()
