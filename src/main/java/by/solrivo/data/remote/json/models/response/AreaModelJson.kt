/*
 * Describes an area record decoded by a generated Moshi adapter. It has a location list and a
 * single center, both typed LocationModelJson from the request package. Only radius and address
 * may be null, and no field has a default.
 */
package by.solrivo.data.remote.json.models.response

import by.solrivo.data.remote.json.models.request.LocationModelJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AreaModelJson(
    @Json(name = "bikeType") val bikeType: String,
    @Json(name = "id") val id: Int,
    @Json(name = "radius") val radius: Int?,
    @Json(name = "vehicleCount") val vehicleCount: Int,
    @Json(name = "locations") val locations: List<LocationModelJson>,
    @Json(name = "orbit") val orbit: String,
    @Json(name = "address") val address: String?,
    @Json(name = "center") val center: LocationModelJson,
    @Json(name = "type") val type: String,
    @Json(name = "definitionType") val definitionType: String
)
