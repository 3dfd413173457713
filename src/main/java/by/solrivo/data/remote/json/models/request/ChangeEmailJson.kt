/*
 * Request body carrying one required email string.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailJson(
    @Json(name = "email") val email: String
)
