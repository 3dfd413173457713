/*
 * Response model for pricing, mapped from JSON by Moshi through a generated adapter.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Currency, price, unitCount, unitType and unlockPrice are required, while the four pause fields
 * are nullable and may be absent.
 */
@JsonClass(generateAdapter = true)
data class PriceModelJson(
    @Json(name = "currency") val currency: String,
    @Json(name = "pausePrice") val pausePrice: Float?,
    @Json(name = "pauseUnitCount") val pauseUnitCount: Int?,
    @Json(name = "pauseUnitCountMax") val pauseUnitCountMax: Int?,
    @Json(name = "pauseUnitType") val pauseUnitType: String?,
    @Json(name = "price") val price: Float,
    @Json(name = "unitCount") val unitCount: Int,
    @Json(name = "unitType") val unitType: String,
    @Json(name = "unlockPrice") val unlockPrice: Float
)
