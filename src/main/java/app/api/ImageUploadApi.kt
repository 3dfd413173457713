/*
 * Retrofit multipart upload of one image that returns the server's record of it.
 */
package app.api

import by.solrivo.data.remote.json.models.response.UploadedImageJson
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageUploadApi {
    @Multipart
    @POST("images/upload")
    suspend fun uploadImage(
        @Header("Authorization") accessToken: String,
        @Part image: MultipartBody.Part
    ): UploadedImageJson
}
