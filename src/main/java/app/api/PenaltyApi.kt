/*
 * Retrofit endpoints that list the user's unpaid penalties and pay one, sending the chosen payment
 * details in the body.
 */
package app.api

import by.solrivo.data.remote.json.models.request.PayForPenaltyJson
import by.solrivo.data.remote.json.models.response.PenaltyModelJson
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PenaltyApi {
    @GET("penalties/my/unpaid")
    suspend fun getUnpaidPenalties(@Header("Authorization") accessToken: String): List<PenaltyModelJson>

    /**
     * Returns the penalty as it stands after payment, and the path takes its Long id.
     */
    @POST("penalties/{penaltyId}/pay")
    suspend fun payPenalty(
        @Header("Authorization") accessToken: String,
        @Path("penaltyId") id: Long,
        @Body paymentMethod: PayForPenaltyJson
    ): PenaltyModelJson
}
