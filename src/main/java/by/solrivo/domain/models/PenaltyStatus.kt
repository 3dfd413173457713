/*
 * Parcelable penalty states; Other holds a status string, and two Others with equal strings
 * compare equal.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PenaltyStatus : Parcelable {

    object Pending : PenaltyStatus()

    object Paid : PenaltyStatus()

    object Cancelled : PenaltyStatus()

    data class Other(val penaltyStatus: String) : PenaltyStatus()
}
