/*
 * An amount and a bonus amount, plus a currency string.
 */
package by.solrivo.domain.models

data class RechargeModel(
    val amount: Float,
    val bonusAmount: Float,
    val currency: String
)
