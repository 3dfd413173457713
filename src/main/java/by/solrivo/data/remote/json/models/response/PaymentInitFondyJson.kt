/*
 * Response body holding the two URLs returned when a Fondy payment starts; both keys are required.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInitFondyJson(
    @field:Json(name = "checkoutUrl") val checkoutUrl: String,
    @field:Json(name = "resultUrl") val resultUrl: String,
)
