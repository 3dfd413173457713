/*
 * Parcelable vehicle kinds: three singletons and Other. Because Other is a data class, two Others
 * with the same string are equal.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class VehicleType : Parcelable {

    object Bicycle : VehicleType()

    object EBicycle : VehicleType()

    object KickScooter : VehicleType()

    /**
     * Keeps the raw type string for values outside the three vehicle objects.
     */
    data class Other(val vehicleType: String) : VehicleType()
}
