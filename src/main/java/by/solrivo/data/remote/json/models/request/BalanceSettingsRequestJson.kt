/*
 * Request body holding the autoTopUp flag as a JSON boolean.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceSettingsRequestJson(
    @Json(name = "autoTopUp") val autoTopUp: Boolean
)
