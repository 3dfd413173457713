/*
 * Declares the subscription endpoints for Retrofit. Three reads return lists of the same
 * subscription model. Buying posts a JSON body to one subscription's path and returns the
 * resulting model. Every call sends the given Authorization value as it is.
 */
package app.api

import by.solrivo.data.remote.json.models.request.BuySubscriptionJson
import by.solrivo.data.remote.json.models.response.SubscriptionModelJson
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SubscriptionApi {

    @GET("subscriptions")
    suspend fun getSubscriptions(
        @Header("Authorization") accessToken: String
    ): List<SubscriptionModelJson>

    @POST("subscriptions/{subscriptionId}/buy")
    suspend fun buySubscription(
        @Header("Authorization") accessToken: String,
        @Path("subscriptionId") subscriptionId: String,
        @Body buySubscriptionJson: BuySubscriptionJson
    ): SubscriptionModelJson

    @GET("subscriptions/my")
    suspend fun getMySubscriptions(
        @Header("Authorization") accessToken: String
    ): List<SubscriptionModelJson>

    /**
     * The bike number fills the path, so the same list model comes back scoped to one bike.
     */
    @GET("subscriptions/bikes/{bikeNumber}")
    suspend fun getBikeSubscriptions(
        @Header("Authorization") accessToken: String,
        @Path("bikeNumber") bikeNumber: String
    ): List<SubscriptionModelJson>
}
