/*
 * Top-level promotion response; its adapter requires canGetBonus, progress and promo, while
 * achievements, rules and rulesUrl may be null.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionJson(
    @Json(name = "achievements") val achievements: List<PromotionAchievementJson>?,
    @Json(name = "canGetBonus") val canGetBonus: Boolean,
    @Json(name = "progress") val progress: Float,
    @Json(name = "promo") val promo: PromotionDetailsJson,
    @Json(name = "rules") val rules: List<PromotionRuleJson>?,
    @Json(name = "rulesUrl") val rulesUrl: String?
)
