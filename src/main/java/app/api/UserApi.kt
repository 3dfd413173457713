/*
 * Declares the user and phone-auth endpoints for Retrofit. The phone flow uses sendAuthPhone,
 * which returns SMS validity info, and confirmAuthPhone, which returns the registration result.
 * Neither of these sends an Authorization header. All other calls address a user by id in the path
 * and send the caller's Authorization value. The avatar, email and profile updates return the
 * profile model.
 */
package app.api

import by.solrivo.data.remote.json.models.request.ActivateCouponRequestJson
import by.solrivo.data.remote.json.models.request.ChangeEmailJson
import by.solrivo.data.remote.json.models.request.ChangeProfileJson
import by.solrivo.data.remote.json.models.request.ConfirmAuthPhoneJson
import by.solrivo.data.remote.json.models.request.DeviceTokenRequestJson
import by.solrivo.data.remote.json.models.request.SendAuthPhoneJson
import by.solrivo.data.remote.json.models.response.CouponDetailsModelJson
import by.solrivo.data.remote.json.models.response.ProfileJson
import by.solrivo.data.remote.json.models.response.RegistrationResultJson
import by.solrivo.data.remote.json.models.response.SmsValidInfoJson
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface UserApi {

    @GET("users/{userId}")
    suspend fun getUser(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String
    ): ProfileJson

    @POST("users/{userId}/email/verify")
    suspend fun verifyEmail(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String
    )

    /**
     * Posts the coupon request body and returns the coupon details model rather than the profile.
     */
    @POST("users/{userId}/coupon")
    suspend fun activateCoupon(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String,
        @Body activateCouponRequestJson: ActivateCouponRequestJson
    ): CouponDetailsModelJson

    @DELETE("users/{userId}/avatar")
    suspend fun deleteAvatar(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String
    ): ProfileJson

    @PUT("users/{userId}/email")
    suspend fun changeEmail(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String,
        @Body changeEmailJson: ChangeEmailJson
    ): ProfileJson

    /**
     * Uses PATCH on the user resource itself, whereas the email change goes to its own sub-path
     * with PUT.
     */
    @PATCH("users/{userId}")
    suspend fun updateProfile(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String,
        @Body changeProfile: ChangeProfileJson,
    ): ProfileJson

    @POST("users/auth/phone/confirm")
    suspend fun confirmAuthPhone(
        @Body confirmAuthPhone: ConfirmAuthPhoneJson
    ): RegistrationResultJson

    @POST("users/auth/phone")
    suspend fun sendAuthPhone(
        @Body sendAuthPhone: SendAuthPhoneJson
    ): SmsValidInfoJson

    /**
     * Returns nothing, so the only sign of failure is a non-2xx status raised as an exception.
     */
    @POST("users/{userId}/device/token")
    suspend fun updateDeviceToken(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String,
        @Body deviceTokenReq: DeviceTokenRequestJson
    )

    @Multipart
    @POST("users/{userId}/avatar")
    suspend fun uploadAvatar(
        @Header("Authorization") accessToken: String,
        @Path("userId") userId: String,
        @Part image: MultipartBody.Part
    ): ProfileJson
}
