/*
 * Parcelable cost breakdown of a ride; only subscriptionCost may be null, and the other five
 * values are always present.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetailsModel(
    val debitBalance: Float,
    val debitCash: Float,
    val debitGiftAmount: Float,
    val subscriptionCost: Float?,
    val totalPauseCost: Float,
    val unlockPrice: Float
) : Parcelable
