/*
 * Holds three required numbers: code length, expiry seconds and request-interval seconds, which
 * Moshi maps from JSON through the generated SmsValidInfoJsonJsonAdapter.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsValidInfoJson(
        @Json(name = "smsCodeLength")
        val smsCodeLength: Int,
        @Json(name = "smsExpiredInSeconds")
        val smsExpiredInSeconds: Long,
        @Json(name = "smsRequestIntervalInSeconds")
        val smsRequestIntervalInSeconds: Long
)
