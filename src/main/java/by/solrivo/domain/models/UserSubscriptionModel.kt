/*
 * Parcelable user subscription; either end of its time window may be null, and spent is a plain
 * flag.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class UserSubscriptionModel(
    val id: Int,
    val rideCountPerInterval: Int,
    val rideDurationSec: Int,
    val spent: Boolean,
    val startTime: Date?,
    val endTime: Date?
) : Parcelable
