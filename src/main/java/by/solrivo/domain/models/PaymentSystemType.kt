/*
 * Six singletons; unlike the other sealed types here, Other holds no string, so all unknown
 * systems compare equal.
 */
package by.solrivo.domain.models

sealed class PaymentSystemType {

    object Assist : PaymentSystemType()

    object Linqpay : PaymentSystemType()

    object Stripe : PaymentSystemType()

    object Adyen : PaymentSystemType()

    object Fondy : PaymentSystemType()

    object Other : PaymentSystemType()
}
