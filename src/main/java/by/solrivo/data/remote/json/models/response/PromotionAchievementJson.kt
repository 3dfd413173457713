/*
 * Holds one promotion achievement from JSON: created, id and ruleId are required, while currency,
 * both money amounts, promoCode and the nested subscription may be null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionAchievementJson(
    @Json(name = "created")
    val created: String,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "giftMoney")
    val giftMoney: Float?,
    @Json(name = "id")
    val id: Long,
    @Json(name = "money")
    val money: Float?,
    @Json(name = "promoCode")
    val promoCode: String?,
    @Json(name = "ruleId")
    val ruleId: Long,
    @Json(name = "subscription")
    val subscription: SubscriptionModelJson?
)
