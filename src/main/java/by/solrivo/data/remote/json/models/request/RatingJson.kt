/*
 * Rating body; Moshi leaves a null comment out unless nulls are serialized.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json

data class RatingJson(
    @Json(name = "comment") val comment: String?,
    @Json(name = "stars") val stars: Int
)
