package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AreaType : Parcelable {

    // Зона обслуживания
    object ServiceZone : AreaType()

    // Зона для парковки
    object ParkingZone : AreaType()

    // Запретная зона
    object ForbiddenZone : AreaType()

    // Бонусная зона
    object BonusParkingZone : AreaType()

    /**
     * Keeps the raw type string for values outside the four zone objects.
     */
    data class Other(val areaType: String) : AreaType()
}
