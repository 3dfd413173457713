/*
 * Loads areas from the remote service and turns each JSON record into a domain AreaModel. The call
 * first reads the stored refresh token and passes it to the service, so a token must already be
 * saved. Unknown type strings are kept inside Other values rather than rejected, so new server
 * values do not break the mapping.
 */
package app.gateway

import app.data.repository.AreaRepository
import app.remote.api.AreaService
import app.remote.api.ProfileStorage
import by.solrivo.domain.models.AreaModel
import by.solrivo.domain.models.AreaType
import by.solrivo.domain.models.DefinitionType
import by.solrivo.domain.models.LocationModel
import by.solrivo.domain.models.VehicleType

class AreasGateway(
        private val areasDataSource: AreaService,
        private val sharedPreferenceDataSource: ProfileStorage
) : AreaRepository {

    override suspend fun getAreas(): List<AreaModel> {
        // With no stored token this throws IllegalStateException before any network call, so
        // callers get an exception, not an empty list.
        val token = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        // Records map one to one and keep their order. For example, a record with type
        // "forbidden_zone", bikeType "scooter" and a null radius becomes ForbiddenZone,
        // KickScooter and radius 0. Matching is exact and case-sensitive, so "Scooter" becomes
        // VehicleType.Other("Scooter").
        return areasDataSource.getAreas(token).map { json ->
            AreaModel(
                id = json.id,
                type = when (json.type) {
                    "parking_zone" -> AreaType.ParkingZone
                    "bonus_parking_zone" -> AreaType.BonusParkingZone
                    "service_zone" -> AreaType.ServiceZone
                    "forbidden_zone" -> AreaType.ForbiddenZone
                    else -> AreaType.Other(json.type)
                },
                bikeType = when (json.bikeType) {
                    "e_bike" -> VehicleType.EBicycle
                    "bike" -> VehicleType.Bicycle
                    "scooter" -> VehicleType.KickScooter
                    else -> VehicleType.Other(json.bikeType)
                },
                definitionType = when (json.definitionType) {
                    "polygon" -> DefinitionType.Polygon
                    "radius" -> DefinitionType.Radius
                    else -> DefinitionType.Other(json.definitionType)
                },
                orbit = json.orbit,
                radius = json.radius ?: 0,
                center = LocationModel(json.center.latitude, json.center.longitude),
                address = json.address,
                vehicleCount = json.vehicleCount,
                locations = json.locations.map {
                    // Polygon vertices are copied in the order received. The center is built
                    // separately from json.center.
                    LocationModel(
                            latitude = it.latitude,
                            longitude = it.longitude
                    )
                }
            )
        }

    }

}
