/*
 * Holds a registration response from JSON: whether the user is registered, a token string and a
 * nested ProfileJson.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResultJson(
    @Json(name = "registered")
    val registered: Boolean,
    @Json(name = "token")
    val token: String,
    @Json(name = "profile")
    val profile: ProfileJson
)
