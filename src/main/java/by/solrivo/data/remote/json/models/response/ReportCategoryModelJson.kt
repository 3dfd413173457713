/*
 * Describes a report category from JSON, with flags that say which inputs a report needs and its
 * list of report types.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * types is var and defaults to an empty list, which is used when the JSON omits that key.
 */
@JsonClass(generateAdapter = true)
data class ReportCategoryModelJson(
    @Json(name = "addressRequired")
    val addressRequired: Boolean,
    @Json(name = "bikeNumberRequired")
    val bikeNumberRequired: Boolean,
    @Json(name = "descriptionRequired")
    val descriptionRequired: Boolean,
    @Json(name = "photoRequired")
    val photoRequired: Boolean,
    @Json(name = "iconUrl")
    val iconUrl: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "types")
    var types: List<ReportTypeModelJson> = mutableListOf()
)
