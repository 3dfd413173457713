/*
 * Retrofit endpoints for complaints: loading the user and partner category lists, filing a
 * complaint, rating one and listing the user's own. The list calls pass a language query, and the
 * submit and rate calls send domain models straight through the JSON converter.
 */
package app.api

import by.solrivo.data.remote.json.models.response.AppealModelJson
import by.solrivo.data.remote.json.models.response.ReportCategoryModelJson
import by.solrivo.domain.models.RatingModel
import by.solrivo.domain.models.ReportModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ComplaintApi {
    @GET("complaints/categories")
    suspend fun getComplaintCategories(
        @Header("Authorization") accessToken: String,
        @Query("language") language: String
    ): List<ReportCategoryModelJson>

    @GET("complaints/partnerCategories")
    suspend fun getPartnerComplaintCategories(
        @Header("Authorization") accessToken: String,
        @Query("language") language: String
    ): List<ReportCategoryModelJson>

    /**
     * ReportModel is a domain class, so its property names become the JSON field names sent, and
     * renaming them changes the request.
     */
    @POST("complaints")
    suspend fun submitComplaint(
        @Header("Authorization") accessToken: String,
        @Body complaintReq: ReportModel
    )

    @POST("complaints/{complaintId}/rating")
    suspend fun rateComplaint(
        @Header("Authorization") accessToken: String,
        @Path("complaintId") complaintId: Long,
        @Body complaintRatingReq: RatingModel
    )

    @GET("complaints/my")
    suspend fun getMyComplaints(
        @Header("Authorization") accessToken: String,
        @Query("language") language: String
    ): List<AppealModelJson>
}
