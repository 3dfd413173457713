/*
 * Holds a report type as an id and a name, both non-null, mapped by Moshi.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportTypeModelJson(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
)
