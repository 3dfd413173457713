package by.solrivo.domain.models

/**
 * _default marks the method the server holds as the user's default.
 */
data class PaymentMethodModel(
    val card: PaymentCardModel,
    val _default: Boolean,
    val id: Int,
    val paymentSystem: PaymentSystemType,
    val paymentType: PaymentMethodType
)
