/*
 * A reduced vehicle record carrying ten of the full record's fields, with a Moshi-generated
 * adapter. id, number and type are required; the other properties are nullable, and none has a
 * default value.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleModelMinifiedJson(
    @Json(name = "estimatedDistanceKm")
    val estimatedDistanceKm: Int?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "areaId")
    val areaId: Int?,
    @Json(name = "lat")
    val lat: Double?,
    @Json(name = "lng")
    val lng: Double?,
    @Json(name = "model")
    val model: String?,
    @Json(name = "number")
    val number: String,
    @Json(name = "powerInPercent")
    val powerInPercent: Int?,
    @Json(name = "reserved")
    val reserved: Boolean?,
    @Json(name = "type")
    val type: String,
)
