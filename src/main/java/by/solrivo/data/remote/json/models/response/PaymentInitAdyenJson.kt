/*
 * Holds two required strings, url and resultUrl, mapped to JSON keys of the same names.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInitAdyenJson(
    @Json(name = "url")
    val url: String,
    @Json(name = "resultUrl")
    val resultUrl: String
)
