/*
 * Reads promotions and joins them through a remote promotion service, converting its JSON into
 * domain models. Every public method first reads the refresh token from profile storage and throws
 * IllegalStateException if it is missing, so no request goes out without it. getPromotion and
 * getPromotionDetails share one private mapper for promotion details, so both map the promotion
 * type the same way. activatePromotion is the only call that changes server state, and it returns
 * nothing.
 */
package app.gateway

import app.binding.adapters.toDate
import app.binding.adapters.toDomainModel
import app.data.repository.PromotionRepository
import app.remote.api.ProfileStorage
import app.remote.api.PromotionService
import by.solrivo.data.remote.json.models.response.PromotionDetailsJson
import by.solrivo.domain.models.PromotionAchievementModel
import by.solrivo.domain.models.PromotionDetailsModel
import by.solrivo.domain.models.PromotionModel
import by.solrivo.domain.models.PromotionRuleModel
import by.solrivo.domain.models.PromotionRuleType
import by.solrivo.domain.models.PromotionType

class PromotionsGateway(
    private val promotionsDataSource: PromotionService,
    private val sharedPreferenceDataSource: ProfileStorage
) : PromotionRepository {

    /**
     * Builds one PromotionModel. Achievements and rules stay null when the JSON omits them, while
     * an empty list stays empty. Each achievement's created value is parsed without a null check,
     * and its subscription is converted only when present.
     */
    override suspend fun getPromotion(id: Int): PromotionModel {
        val refreshToken = sharedPreferenceDataSource.refreshToken ?: error("SharedPreference unknown state")
        val json = promotionsDataSource.getPromotion(refreshToken, id)
        // Rule types are matched as exact uppercase strings. An unknown one, such as "POINTS", is
        // kept as Other("POINTS"), so a new server value does not break parsing.
        return PromotionModel(
            achievements = json.achievements?.let { achievements ->
                achievements.map { jsonAchievement ->
                    PromotionAchievementModel(
                        created = jsonAchievement.created.toDate(),
                        currency = jsonAchievement.currency,
                        giftMoney = jsonAchievement.giftMoney,
                        id = jsonAchievement.id,
                        money = jsonAchievement.money,
                        promoCode = jsonAchievement.promoCode,
                        ruleId = jsonAchievement.ruleId,
                        subscription = jsonAchievement.subscription?.toDomainModel()
                    )
                }
            },
            canGetBonus = json.canGetBonus,
            progress = json.progress.toInt(),
            promo = json.promo.toPromotionDetailsModel(),
            rules = json.rules?.map { jsonRule ->

                PromotionRuleModel(
                    id = jsonRule.id,
                    name = jsonRule.name,
                    type =  when(jsonRule.type) {
                        "SUBSCRIPTION" -> PromotionRuleType.Subscription
                        "PROMO_PARTNER" -> PromotionRuleType.PromoPartner
                        "MONEY" -> PromotionRuleType.Money
                        "GIFT_MONEY" -> PromotionRuleType.GiftMoney
                        else -> PromotionRuleType.Other(jsonRule.type)
                    }  ,
                    value = jsonRule.value,
                )
            },
            rulesUrl = json.rulesUrl
        )
    }

    /**
     * Maps each returned promotion through the shared details mapper and keeps the order the
     * service returns.
     */
    override suspend fun getPromotionDetails(): List<PromotionDetailsModel> {
        val refreshToken = sharedPreferenceDataSource.refreshToken ?: error("SharedPreference unknown state")
        return promotionsDataSource.getPromotionDetails(refreshToken).map { promotion ->
            promotion.toPromotionDetailsModel()
        }
    }

    /**
     * The join call's result is not used, so the caller learns of success only because no
     * exception was thrown.
     */
    override suspend fun activatePromotion(id: Int) {
        val refreshToken = sharedPreferenceDataSource.refreshToken ?: error("SharedPreference unknown state")
        promotionsDataSource.joinPromotion(refreshToken, id)
    }

    /**
     * Unlike rule types, any unrecognised promotion type collapses to PromotionType.OTHER and the
     * raw string is dropped. Start and end dates are both parsed without a null check.
     */
    private fun PromotionDetailsJson.toPromotionDetailsModel(): PromotionDetailsModel {

        return PromotionDetailsModel(
            city = city,
            description = description,
            endDate = endDate.toDate(),
            startDate = startDate.toDate(),
            id = id,
            imageUrl = imageUrl,
            partnerName = partnerName,
            title = title,
            type = when (type) {
                "RIDE_COUNT" -> PromotionType.RIDE_COUNT
                "SPENT_MONEY" -> PromotionType.SPENT_MONEY
                "DURATION" -> PromotionType.DURATION
                else -> PromotionType.OTHER
            }
        )
    }
}
