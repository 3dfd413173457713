/*
 * Top-up body that pairs a Float amount with a payment method id.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json

data class RechargeRequestJson(
    @Json(name = "amount") val amount: Float,
    @Json(name = "paymentMethodId") val paymentMethodId: Int
)
