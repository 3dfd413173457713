/*
 * Request body naming the chosen payment method by its Int id, paymentMethodId.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuySubscriptionJson(@Json(name = "paymentMethodId") val paymentMethodId: Int)
