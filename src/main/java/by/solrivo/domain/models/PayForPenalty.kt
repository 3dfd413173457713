/*
 * Holds a single payment method id for a penalty payment.
 */
package by.solrivo.domain.models

data class PayForPenalty (
    val paymentMethodId: Int,
)
