/*
 * A latitude and longitude pair; @Parcelize generates its Parcel code.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationModel(
    val latitude: Double,
    val longitude: Double
) : Parcelable
