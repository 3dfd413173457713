/*
 * Either Card or Other, which keeps a type string.
 */
package by.solrivo.domain.models

sealed class PaymentMethodType {

    object Card : PaymentMethodType()

    data class Other(val paymentMethodType: String) : PaymentMethodType()
}
