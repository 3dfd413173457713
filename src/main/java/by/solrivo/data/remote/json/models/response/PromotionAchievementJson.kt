package by.solrivo.data.remote.json.models.response

import b.m.a.q
import b.m.a.v

/**
 * created, id and ruleId are required, while every other field, including subscription, may be
 * null.
 */
@v(generateAdapter = true)
internal data class PromotionAchievementJson(
    @q(name = "created")
    val created: String,
    @q(name = "currency")
    val currency: String?,
    @q(name = "giftMoney")
    val giftMoney: Float?,
    @q(name = "id")
    val id: Long,
    @q(name = "money")
    val money: Float?,
    @q(name = "promoCode")
    val promoCode: String?,
    @q(name = "ruleId")
    val ruleId: Long,
    @q(name = "subscription")
    val subscription: SubscriptionModelJson?
)
