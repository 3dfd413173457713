package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * paidTime stays the server's text; only created is parsed into a Date.
 */
@Parcelize
data class PenaltyModel(
    val created: Date?,
    val debitBalance: Float?,
    val debitCash: Float?,
    val description: String?,
    val currency: String?,
    val id: Long,
    val note: String?,
    val paidTime: String?,
    val penaltyId: Int,
    val penaltyName: String,
    val rideId: Long,
    val status: PenaltyStatus,
    val totalAmount: Float?
) : Parcelable
