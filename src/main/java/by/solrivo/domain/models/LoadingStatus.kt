/*
 * Two parcelable singleton states, Loading and Loaded; being sealed, a when can cover both.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class LoadingStatus : Parcelable {
    @Parcelize
    object Loading : LoadingStatus()

    @Parcelize
    object Loaded : LoadingStatus()
}
