/*
 * Retrofit call that lists country codes, and it sends no Authorization header.
 */
package app.api

import by.solrivo.data.remote.json.models.response.CountryCodeJson
import retrofit2.http.GET

interface CountryApi {
    @GET("countries")
    suspend fun getCountries(): List<CountryCodeJson>
}
