/*
 * Retrofit endpoints for promotions: the list, one promotion by id, and picking one up. The list
 * and the single call return different model types.
 */
package app.api

import by.solrivo.data.remote.json.models.response.PromotionDetailsJson
import by.solrivo.data.remote.json.models.response.PromotionJson
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PromotionApi {
    @GET("promos")
    suspend fun getPromotions(@Header("Authorization") accessToken: String): List<PromotionDetailsJson>

    @GET("promos/{promoId}")
    suspend fun getPromotion(
        @Header("Authorization") accessToken: String,
        @Path("promoId") promoId: Int
    ): PromotionJson

    /**
     * Returns nothing, so success means only that no exception was thrown.
     */
    @POST("promos/{promoId}/pickup")
    suspend fun pickUpPromotion(@Header("Authorization") accessToken: String, @Path("promoId") promoId: Int)
}
