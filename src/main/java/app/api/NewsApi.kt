/*
 * Retrofit endpoints that list news events and mark one read by its Int id.
 */
package app.api

import by.solrivo.data.remote.json.models.response.EventModelJson
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface NewsApi {
    @GET("news")
    suspend fun getNews(@Header("Authorization") accessToken: String): List<EventModelJson>

    /**
     * There is no return type, so the body is ignored and only a failed status throws.
     */
    @POST("news/{eventId}/read")
    suspend fun markNewsRead(
        @Header("Authorization") accessToken: String,
        @Path("eventId") eventId: Int
    )
}
