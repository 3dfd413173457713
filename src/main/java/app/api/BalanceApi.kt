/*
 * Retrofit endpoints for one user's balance: reading it, recharging it, changing its settings and
 * listing recharge records. Every call needs the Authorization value and the userId path segment.
 * The three balance calls all answer with the updated balance model, so callers can refresh their
 * state from the response.
 */
package app.api

import by.solrivo.data.remote.json.models.request.BalanceSettingsRequestJson
import by.solrivo.data.remote.json.models.request.RechargeRequestJson
import by.solrivo.data.remote.json.models.response.RechargeItemJson
import by.solrivo.data.remote.json.models.response.UserBalanceJson
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface BalanceApi {
    @GET("users/{userId}/balance")
    suspend fun getBalance(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String
    ): UserBalanceJson

    /**
     * POST and GET share the recharge path, so the method alone decides between making a recharge
     * and listing past ones.
     */
    @POST("users/{userId}/balance/recharge")
    suspend fun rechargeBalance(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String,
        @Body rechargeRequest: RechargeRequestJson
    ): UserBalanceJson

    @PATCH("users/{userId}/balance")
    suspend fun updateBalanceSettings(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String,
        @Body balanceSettingsRequest: BalanceSettingsRequestJson
    ): UserBalanceJson

    @GET("users/{userId}/balance/recharge")
    suspend fun getRechargeItems(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String
    ): List<RechargeItemJson>
}
