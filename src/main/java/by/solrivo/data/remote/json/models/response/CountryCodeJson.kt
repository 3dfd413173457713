/*
 * Holds one country entry read from JSON, in which name, cc and code are non-null strings and mask
 * may be null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryCodeJson(
    @field:Json(name = "name") val name: String,
    @field:Json(name = "cc") val cc: String,
    @field:Json(name = "code") val code: String,
    @field:Json(name = "mask") val mask: String?
)
