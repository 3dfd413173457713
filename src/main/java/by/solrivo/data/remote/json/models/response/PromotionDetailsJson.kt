/*
 * Holds one promotion's details as Moshi reads them; its adapter requires endDate, id,
 * partnerName, startDate, title and type, while city, description and imageUrl may be null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionDetailsJson(
    @Json(name = "city") val city: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "id") val id: Int,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "partnerName") val partnerName: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String
)
