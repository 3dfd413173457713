/*
 * Retrofit endpoints for the user's stored payment methods: listing them, starting a bank payment
 * initialization, choosing the default and deleting one. Each call needs the Authorization value.
 */
package app.api

import by.solrivo.data.remote.json.models.response.PaymentInitBankOfGeorgiaJson
import by.solrivo.data.remote.json.models.response.PaymentMethodJson
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentMethodApi {
    @GET("paymentMethods/my")
    suspend fun getMyPaymentMethods(
        @Header("Authorization") accessToken: String
    ): List<PaymentMethodJson>

    @POST("paymentMethods/init/bankofgeorgia")
    suspend fun initBankOfGeorgiaPayment(
        @Header("Authorization") accessToken: String
    ): PaymentInitBankOfGeorgiaJson

    /**
     * The nullable result lets an empty response body come back as null instead of failing the
     * call.
     */
    @POST("paymentMethods/{paymentMethodId}/default")
    suspend fun setDefaultPaymentMethod(
        @Header("Authorization") accessToken: String,
        @Path("paymentMethodId") paymentMethodId: Int
    ): PaymentMethodJson?

    @DELETE("paymentMethods/{paymentMethodId}")
    suspend fun deletePaymentMethod(
        @Header("Authorization") accessToken: String,
        @Path("paymentMethodId") paymentMethodId: Int
    )
}
