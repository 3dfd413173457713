/*
 * Carries a Float amount and seven non-null strings; @JsonClass(generateAdapter = true) marks it
 * for Moshi's generated adapter, and each @Json name matches its property.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInitAssistJson(
    @Json(name = "amount")
    val amount: Float,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "paymentBaseUrl")
    val paymentBaseUrl: String,
    @Json(name = "paymentMerchantId")
    val paymentMerchantId: String,
    @Json(name = "redirectFailUrl")
    val redirectFailUrl: String,
    @Json(name = "redirectSuccessUrl")
    val redirectSuccessUrl: String,
    @Json(name = "tradeId")
    val tradeId: String,
    @Json(name = "userId")
    val userId: String
)
