/*
 * Parcelable area record that can be passed between Android components; only vehicleCount is a
 * var, so only it can change after construction.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaModel(
    val id: Int,
    val type: AreaType,
    val bikeType: VehicleType,
    val definitionType: DefinitionType,
    val orbit: String,
    val radius: Int,
    val center: LocationModel,
    val address: String?,
    var vehicleCount: Int,
    val locations: List<LocationModel>
) : Parcelable
