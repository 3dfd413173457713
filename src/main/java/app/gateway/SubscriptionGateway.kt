package app.gateway

import app.binding.adapters.toDomainModel
import app.data.repository.SubscriptionRepository
import app.remote.api.ProfileStorage
import app.remote.api.SubscriptionService
import by.solrivo.data.remote.json.models.request.BuySubscriptionJson
import by.solrivo.domain.models.BuySubscriptionModel
import by.solrivo.domain.models.SubscriptionModel

class SubscriptionGateway(private val sharedPreferenceDataSource: ProfileStorage, private val subscriptionDataSource: SubscriptionService) :
    SubscriptionRepository {

    /**
     * The subscriptions returned here come from the service's active-subscription request, not its
     * general list.
     */
    override suspend fun getSubscriptions(): List<SubscriptionModel> {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        return subscriptionDataSource.getActiveSubscription(refreshToken).map { it.toDomainModel() }
    }

    /**
     * The promo string goes unchanged to the service's subscription-history request, and each
     * returned entry is mapped to a domain model.
     */
    override suspend fun getSubscriptionsByPromo(promo: String): List<SubscriptionModel> {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        return subscriptionDataSource.getSubscriptionHistory(refreshToken, promo).map { it.toDomainModel() }
    }

    /**
     * The service's getSubscriptions request supplies the list of subscriptions that can be
     * offered for purchase.
     */
    override suspend fun getAvailableSubscriptions(): List<SubscriptionModel> {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        return subscriptionDataSource.getSubscriptions(refreshToken).map { it.toDomainModel() }
    }

    override suspend fun buySubscription(promo: String, buySubscriptionModel: BuySubscriptionModel): SubscriptionModel {
        val refreshToken = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        // Only paymentMethodId is copied into the request body. Any other fields of
        // BuySubscriptionModel are not sent.
        val buySubscriptionJson = BuySubscriptionJson(paymentMethodId = buySubscriptionModel.paymentMethodId)
        return subscriptionDataSource.buySubscription(refreshToken, promo, buySubscriptionJson).toDomainModel()
    }
}
