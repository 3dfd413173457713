/*
 * Parcelable closed set of time units, Minutes through Months plus Forever, with an Other
 * fallback.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class DateUnitType : Parcelable {

    @Parcelize
    object Minutes : DateUnitType()

    @Parcelize
    object Hours : DateUnitType()

    @Parcelize
    object Days : DateUnitType()

    @Parcelize
    object Weeks : DateUnitType()

    @Parcelize
    object Months : DateUnitType()

    @Parcelize
    object Forever : DateUnitType()

    /**
     * Unlike the other Other variants, this raw string may be null.
     */
    @Parcelize
    data class Other(val dateUnitType: String?) : DateUnitType()
}
