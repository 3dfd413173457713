/*
 * Parcelable choice of Radius or Polygon definitions; Other holds any further kind as a string.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class DefinitionType : Parcelable {

    @Parcelize
    object Radius : DefinitionType()

    @Parcelize
    object Polygon : DefinitionType()

    @Parcelize
    data class Other(val definitionType: String) : DefinitionType()
}
