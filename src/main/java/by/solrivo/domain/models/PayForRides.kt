/*
 * Pairs a payment method id with the list of ride ids.
 */
package by.solrivo.domain.models

data class PayForRides (
    val paymentMethodId: Int,
    val rideIds: List<Int>,
)
