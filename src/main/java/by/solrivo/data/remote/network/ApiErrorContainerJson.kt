package by.solrivo.data.remote.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing throws if "apierror" is absent or null. Other keys are ignored.
 */
@JsonClass(generateAdapter = true)
data class ApiErrorContainerJson(
        @Json(name = "apierror") val apiError: ApiErrorJson
) {
    /** The name some data sources read [apiError] by. */
    val error: ApiErrorJson get() = apiError
}
