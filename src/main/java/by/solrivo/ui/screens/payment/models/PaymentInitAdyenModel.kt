/*
 * Parcelable pair of urls; @Parcelize generates the parcel code from the two constructor
 * properties.
 */
package by.solrivo.ui.screens.payment.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInitAdyenModel(
    val url: String,
    val resultUrl: String
) : BasePaymentModel()
