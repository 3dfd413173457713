/*
 * Payload naming the payment method to use when buying a subscription.
 */
package by.solrivo.domain.models

data class BuySubscriptionModel(val paymentMethodId: Int)
