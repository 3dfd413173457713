/*
 * Holds one vehicle as read from a JSON response, with each property bound to its JSON key through
 * @Json, and has Moshi generate its adapter. The properties id, mac, number, protocol, price and
 * type are non-null, so their keys must be present with a non-null value; all the others accept
 * null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * estimatedDistanceKm is the only property with a default value, so only its key may be absent
 * without the adapter having to pass an explicit value for it.
 */
@JsonClass(generateAdapter = true)
data class VehicleModelJson(
    @Json(name = "estimatedDistanceKm")
    val estimatedDistanceKm: Int? = null,
    @Json(name = "areaId")
    val areaId: Int?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "lat")
    val lat: Double?,
    @Json(name = "lng")
    val lng: Double?,
    @Json(name = "mac")
    val mac: String,
    @Json(name = "model")
    val model: String?,
    @Json(name = "online")
    val online: Boolean?,
    @Json(name = "number")
    val number: String,
    @Json(name = "powerInPercent")
    val powerInPercent: Int?,
    @Json(name = "reserved")
    val reserved: Boolean?,
    @Json(name = "protocol")
    val protocol: String,
    @Json(name = "rentError")
    val rentError: ApiErrorModelJson?,
    @Json(name = "price")
    val price: PriceModelJson,
    @Json(name = "type")
    val type: String,
    @Json(name = "reserveStartTime")
    val reserveStartTime: String?,
    @Json(name = "reserveEndTime")
    val reserveEndTime: String?,
)
