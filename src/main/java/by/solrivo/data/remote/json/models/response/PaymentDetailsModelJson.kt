/*
 * Holds the money figures of a payment breakdown read from JSON, and subscriptionCost is the only
 * field allowed to be null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator produce a matching adapter, like the ones
 * written for the other response models.
 */
@JsonClass(generateAdapter = true)
data class PaymentDetailsModelJson(
    @Json(name = "debitBalance") val debitBalance: Float,
    @Json(name = "debitCash") val debitCash: Float,
    @Json(name = "debitGiftAmount") val debitGiftAmount: Float,
    @Json(name = "subscriptionCost") val subscriptionCost: Float?,
    @Json(name = "totalPauseCost") val totalPauseCost: Float,
    @Json(name = "unlockPrice") val unlockPrice: Float
)
