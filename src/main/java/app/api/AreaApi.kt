/*
 * Retrofit endpoint that fetches the list of areas for an authorized user.
 */
package app.api

import by.solrivo.data.remote.json.models.response.AreaModelJson
import retrofit2.http.GET
import retrofit2.http.Header

interface AreaApi {
    @GET("areas")
    suspend fun getAreas(@Header("Authorization") accessToken: String): List<AreaModelJson>
}
