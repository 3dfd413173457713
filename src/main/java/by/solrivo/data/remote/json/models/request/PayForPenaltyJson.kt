/*
 * Model carrying one required integer, paymentMethodId, for JSON via Moshi.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayForPenaltyJson(
    @Json(name = "paymentMethodId")
    val paymentMethodId: Int
)
