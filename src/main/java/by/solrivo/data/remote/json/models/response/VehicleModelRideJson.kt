/*
 * Holds one vehicle record read from JSON with Moshi, and each property maps to the key of the
 * same name. The non-null properties id, mac, number, protocol and type are the ones its adapter
 * requires to be present and non-null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleModelRideJson(
  @field:Json(name = "estimatedDistanceKm") val estimatedDistanceKm: Int?,
  @field:Json(name = "id") val id: Int,
  @field:Json(name = "areaId") val areaId: Int?,
  @field:Json(name = "lat") val lat: Double?,
  @field:Json(name = "lng") val lng: Double?,
  @field:Json(name = "mac") val mac: String,
  @field:Json(name = "model") val model: String?,
  @field:Json(name = "number") val number: String,
  @field:Json(name = "online") val online: Boolean?,
  @field:Json(name = "protocol") val protocol: String,
  @field:Json(name = "powerInPercent") val powerInPercent: Int?,
  @field:Json(name = "reserved") val reserved: Boolean?,
  @field:Json(name = "type") val type: String
)
