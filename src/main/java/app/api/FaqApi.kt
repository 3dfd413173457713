/*
 * Retrofit call that loads FAQ entries in the requested language, without authorization.
 */
package app.api

import by.solrivo.data.remote.json.models.response.FaqModelJson
import retrofit2.http.GET
import retrofit2.http.Query

interface FaqApi {
    @GET("faqs")
    suspend fun getFaqs(@Query("language") language: String): List<FaqModelJson>
}
