/*
 * Parcelable rent states: eight singletons plus Other, which keeps a status string. Others compare
 * by that string, so Other("x") equals Other("x") but never equals a named state.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RentStatus : Parcelable {

    object Unlocking : RentStatus()

    object FailedToStart : RentStatus()

    object Riding : RentStatus()

    object Paused : RentStatus()

    object PauseOnLock : RentStatus()

    object EndNotPaid : RentStatus()

    object Paid : RentStatus()

    object Canceled : RentStatus()

    data class Other(val rentStatus: String) : RentStatus()
}
