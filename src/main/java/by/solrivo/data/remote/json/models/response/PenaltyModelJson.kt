/*
 * Response model for one penalty, read and written by the Moshi adapter generated for it.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, penaltyId, penaltyName, rideId and status are non-null, and the adapter rejects a
 * response that lacks any of them or sends one as null.
 */
@JsonClass(generateAdapter = true)
data class PenaltyModelJson(
    @Json(name = "created") val created: String?,
    @Json(name = "debitBalance") val debitBalance: Float?,
    @Json(name = "debitCash") val debitCash: Float?,
    @Json(name = "description") val description: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "id") val id: Long,
    @Json(name = "note") val note: String?,
    @Json(name = "paidTime") val paidTime: String?,
    @Json(name = "penaltyId") val penaltyId: Int,
    @Json(name = "penaltyName") val penaltyName: String,
    @Json(name = "rideId") val rideId: Long,
    @Json(name = "status") val status: String,
    @Json(name = "totalAmount") val totalAmount: Float?
    )
