/*
 * Balance figures as Floats, with one currency string and the auto top-up settings.
 */
package by.solrivo.domain.models

data class UserBalanceModel(
    val autoTopUp: Boolean,
    val autoTopUpAmount: Float,
    val currency: String,
    val giftMoney: Float,
    val minimalStartRideAmount: Float,
    val money: Float
)
