/*
 * Holds a payment card's number, type and expiration date as three required strings read from
 * JSON.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardJson(
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "cardType") val cardType: String,
    @Json(name = "expirationDate") val expirationDate: String
)
