/*
 * Response model for a saved payment method: the JSON key default maps to _default, paymentSystem
 * may be null, and card nests another response model.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodJson(
    @field:Json(name = "card") val card: by.solrivo.data.remote.json.models.response.PaymentCardJson,
    @field:Json(name = "default") val _default: Boolean,
    @field:Json(name = "id") val id: Int,
    @field:Json(name = "paymentType") val paymentType: String,
    @field:Json(name = "paymentSystem") val paymentSystem: String?
)
