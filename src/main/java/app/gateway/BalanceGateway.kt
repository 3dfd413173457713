/*
 * Serves BalanceRepository from the remote balance service. Each call first reads the session from
 * profile storage, then sends one request with the refresh token and profile id, and maps the JSON
 * reply to domain models. Nothing is cached between calls, so a profile or token changed in
 * storage applies to the next call.
 */
package app.gateway

import app.data.repository.BalanceRepository
import app.remote.api.BalanceService
import app.remote.api.ProfileStorage
import by.solrivo.data.remote.json.models.request.BalanceSettingsRequestJson
import by.solrivo.data.remote.json.models.request.RechargeRequestJson
import by.solrivo.data.remote.json.models.response.UserBalanceJson
import by.solrivo.domain.models.RechargeModel
import by.solrivo.domain.models.UserBalanceModel

/**
 * The signed-in user's balance. Every call needs the stored refresh token and profile id, and
 * throws IllegalStateException before any request when either is missing.
 */
class BalanceGateway(
    private val balanceDataSource: BalanceService,
    private val sharedPreferenceDataSource: ProfileStorage
) : BalanceRepository {

    override suspend fun getUserBalance(): UserBalanceModel {
        val (token, id) = session()
        return balanceDataSource.getBalance(token, id).toUserBalanceModel()
    }

    override suspend fun recharge(amount: Float, methodId: Int): UserBalanceModel {
        val (token, id) = session()
        // amount and methodId travel in the request body; the reply is the updated balance, mapped
        // as in getUserBalance.
        return balanceDataSource.rechargeBalance(token, id, RechargeRequestJson(amount, methodId)).toUserBalanceModel()
    }

    override suspend fun getRecharges(): List<RechargeModel> {
        val (token, id) = session()
        // Each item keeps only amount, bonus amount and currency; an empty reply gives an empty
        // list.
        return balanceDataSource.getRechargeItems(token, id).map { RechargeModel(it.amount, it.bonusAmount, it.currency) }
    }

    override suspend fun updateAutoRecharge(enabled: Boolean): UserBalanceModel {
        val (token, id) = session()
        return balanceDataSource.updateBalanceSettings(token, id, BalanceSettingsRequestJson(enabled)).toUserBalanceModel()
    }

    /**
     * Returns the token first, then the id, matching every destructuring above; swapping them
     * would send the id where the token goes.
     */
    private fun session(): Pair<String, String> {
        val id = sharedPreferenceDataSource.getProfile()?.id
        val token = sharedPreferenceDataSource.getRefreshToken()
        if (token == null || id == null) throw IllegalStateException("SharedPreference unknown state")
        return Pair(token, id)
    }

    /**
     * Arguments are positional, so their order must follow UserBalanceModel's constructor.
     */
    private fun UserBalanceJson.toUserBalanceModel() =
        UserBalanceModel(autoTopUp, autoTopUpAmount, currency, giftMoney, minimalStartRideAmount, money)
}
