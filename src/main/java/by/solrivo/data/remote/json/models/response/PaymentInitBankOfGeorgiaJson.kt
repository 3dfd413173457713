/*
 * Holds three required URL strings, failUrl, redirectUrl and successUrl, whose JSON keys equal the
 * property names.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInitBankOfGeorgiaJson(
    @Json(name = "failUrl")
    val failUrl: String,
    @Json(name = "redirectUrl")
    val redirectUrl: String,
    @Json(name = "successUrl")
    val successUrl: String
)
