/*
 * Coupon response model for Moshi codegen: couponId, couponName, id and type are non-null, while
 * amount and subscriptionId may be null or missing.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponDetailsModelJson(

  @Json(name = "amount")
  val amount: Float?,

  @Json(name = "couponId")
  val couponId: Int,

  @Json(name = "couponName")
  val couponName: String,

  @Json(name = "id")
  val id: Int,

  @Json(name = "subscriptionId")
  val subscriptionId: Int?,

  @Json(name = "type")
  val type: String
)
