/*
 * Holds one recharge option from JSON: a Float amount and bonus amount, with their currency
 * string.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RechargeItemJson(
    @Json(name = "amount")
    val amount: Float,
    @Json(name = "bonusAmount")
    val bonusAmount: Float,
    @Json(name = "currency")
    val currency: String
)
