/*
 * Request body carrying one coupon code under the JSON name code.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateCouponRequestJson(@Json(name = "code") val code: String)
