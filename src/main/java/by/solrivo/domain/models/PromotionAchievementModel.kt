/*
 * Describes one promotion achievement as a Parcelable value; its reward fields, promo code and
 * subscription are each nullable.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class PromotionAchievementModel(
    val created: Date,
    val currency: String?,
    val giftMoney: Float?,
    val id: Long,
    val money: Float?,
    val promoCode: String?,
    val ruleId: Long,
    val subscription: SubscriptionModel?
) : Parcelable
