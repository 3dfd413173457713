/*
 * Request body: one payment method id and the ids of the rides to pay.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json

data class PayForRidesJson(
    @Json(name = "paymentMethodId") val paymentMethodId: Int,
    @Json(name = "rideIds") val rideIds: List<Int>
)
