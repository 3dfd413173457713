/*
 * Response body for starting a Stripe payment, carrying cancel and success URLs, a public key and
 * a session id, all required.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInitStripeJson(
    @field:Json(name = "cancelUrl") val cancelUrl: String,
    @field:Json(name = "publicKey") val publicKey: String,
    @field:Json(name = "sessionId") val sessionId: String,
    @field:Json(name = "successUrl") val successUrl: String
)
