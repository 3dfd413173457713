/*
 * Model of three required strings, deviceId, deviceType and token, whose Moshi JSON adapter is
 * generated from this declaration.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenRequestJson(
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "deviceType")
    val deviceType: String,
    @Json(name = "token")
    val token: String
)
