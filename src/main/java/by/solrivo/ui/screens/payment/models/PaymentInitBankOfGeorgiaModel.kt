/*
 * Parcelable init data: the url of the page to open, plus the fail and success urls.
 */
package by.solrivo.ui.screens.payment.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInitBankOfGeorgiaModel(
    val redirectUrl: String,
    val failUrl: String,
    val successUrl: String
) : BasePaymentModel()
