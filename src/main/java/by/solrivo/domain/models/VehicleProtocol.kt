/*
 * Three named protocols plus Other, which holds a string; two Others compare equal when their
 * strings match.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class VehicleProtocol : Parcelable {

    object Jimi : VehicleProtocol()

    object Omni : VehicleProtocol()

    object Teltonika : VehicleProtocol()

    data class Other(val vehicleProtocol: String) : VehicleProtocol()
}
