/*
 * Response body for starting a LiqPay payment: checkoutUrl, data and signature are required
 * strings, while resultUrl may be absent or null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInitLiqPayJson(
    @field:Json(name = "checkoutUrl") val checkoutUrl: String,
    @field:Json(name = "data") val data: String,
    @field:Json(name = "signature") val signature: String,
    @field:Json(name = "resultUrl") val resultUrl: String?
)
