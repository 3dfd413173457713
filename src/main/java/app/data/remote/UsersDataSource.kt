/*
 * Implements the account service by forwarding each call to the injected UserApi and turning any
 * failure into an app-level exception. Every override runs its API call inside runCatching and
 * rethrows whatever toException returns, so callers only ever see the mapped error. toException
 * sorts failures into network, timeout and HTTP cases. HTTP failures go to httpError, which
 * branches on the status code. For other statuses it parses the JSON error body with Moshi and
 * hands the result to apiError, which picks a typed exception from the server's reason code.
 */
package app.data.remote

import by.solrivo.App
import app.remote.api.AccountService
import app.api.UserApi
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import by.solrivo.data.remote.json.models.request.ActivateCouponRequestJson
import by.solrivo.data.remote.json.models.request.ChangeEmailJson
import by.solrivo.data.remote.json.models.request.ChangeProfileJson
import by.solrivo.data.remote.json.models.request.ConfirmAuthPhoneJson
import by.solrivo.data.remote.json.models.request.DeviceTokenRequestJson
import by.solrivo.data.remote.json.models.request.SendAuthPhoneJson
import by.solrivo.data.remote.json.models.response.ProfileJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import by.solrivo.data.remote.network.ApiErrorJson
import app.error.AccountBlockedException
import app.error.AddressMissedException
import app.error.AmountTooSmallException
import app.error.BankErrorException
import app.error.BikeAlreadyInUseException
import app.error.BikeInPauseException
import app.error.BikeInServiceModeException
import app.error.BikeNotFoundException
import app.error.BikeNotReservedException
import app.error.BikeNumberMissedException
import app.error.BikeOfflineException
import app.error.BikeReservedByOtherUserException
import app.error.CategoryNotFoundException
import app.error.CategoryTypeNotFoundException
import app.error.ChargeErrorException
import app.error.ChargeFailedException
import app.error.CommonException
import app.error.ComplainAlreadyExistException
import app.error.CouponAlreadyUsedException
import app.error.CouponNotFoundException
import app.error.DescriptionMissingException
import app.error.EmptyFileException
import app.error.IncorrectRideStatusException
import app.error.ImageMissingException
import app.error.InvalidSmsCodeException
import app.error.JsonParsingException
import app.error.LowBatteryException
import app.error.MaxRidesCountException
import app.error.MaxUploadSizeExceededException
import app.error.NoBindCardException
import app.error.NoCompletedRulesException
import app.error.NoMoreBonusesException
import app.error.NotAcceptableSubscriptionException
import app.error.NotEnoughMoneyException
import app.error.NotOneTimeSubscriptionException
import app.error.NotOwnPenaltyException
import app.error.NotPaidPenaltiesExistException
import app.error.NotPaidRideExistException
import app.error.PaymentInProgressException
import app.error.PaymentMethodNotFoundException
import app.error.PenaltyAlreadyPaidException
import app.error.PenaltyCancelledException
import app.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import app.error.ProfileNotFilledException
import app.error.PromotionNotFoundException
import app.error.PromotionExpiredException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.error.SubscriptionNotFoundException
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Holds no state of its own beyond usersApi, so calls can run concurrently and in any order. Each
 * call's result or mapped exception depends only on that single API call.
 */
class UsersDataSource(val usersApi: UserApi) : AccountService {

    /**
     * The expression body lets the return type follow whatever UserApi.getUser declares. A failure
     * never returns a value here; it only leaves as the exception that toException picked.
     */
    override suspend fun getUserProfile(id: String, token: String) =
        runCatching { usersApi.getUser(id, token) }.getOrElse { throw it.toException() }

    override suspend fun logout(id: String, token: String) {
        runCatching { usersApi.verifyEmail(id, token) }.getOrElse { throw it.toException() }
    }

    /**
     * The coupon code and the request body are passed through unchanged. A server reason code such
     * as COUPON_NOT_FOUND or COUPON_CODE_ALREADY_USED reaches the caller as the matching typed
     * exception via apiError.
     */
    override suspend fun activateCoupon(
        code: String,
        token: String,
        request: ActivateCouponRequestJson
    ) = runCatching { usersApi.activateCoupon(code, token, request) }.getOrElse { throw it.toException() }

    override suspend fun getProfileById(id: String, token: String) =
        runCatching { usersApi.deleteAvatar(id, token) }.getOrElse { throw it.toException() }

    override suspend fun changeEmail(
        id: String,
        token: String,
        request: ChangeEmailJson
    ) = runCatching { usersApi.changeEmail(id, token, request) }.getOrElse { throw it.toException() }

    override suspend fun updateProfile(
        id: String,
        token: String,
        request: ChangeProfileJson
    ) = runCatching { usersApi.updateProfile(id, token, request) }.getOrElse { throw it.toException() }

    /**
     * Takes no id or token, only the request body, so the same error mapping applies to a call
     * made before the user has a session.
     */
    override suspend fun confirmPhone(request: ConfirmAuthPhoneJson) =
        runCatching { usersApi.confirmAuthPhone(request) }.getOrElse { throw it.toException() }

    /**
     * Builds a multipart body from the file and uploads it. Building the body is inside
     * runCatching too, so a failure there is mapped the same way as a failure of the network call.
     */
    override suspend fun uploadAvatar(id: String, token: String, avatarFile: File): ProfileJson {
        return runCatching {
            // The content type is fixed to image/jpeg and does not depend on the file's real
            // contents or extension.
            val mediaType = "image/jpeg".toMediaTypeOrNull()
            // OkHttp reads the file only when the request body is written. A missing or unreadable
            // file therefore fails during the upload call, still inside runCatching.
            val requestFile = avatarFile.asRequestBody(mediaType)
            // The part name "image" is the form field the server receives. The file keeps its own
            // name, for example avatar.jpg.
            val body = MultipartBody.Part.createFormData(
                name = "image",
                filename = avatarFile.name,
                body = requestFile
            )
            // The labelled return leaves only the runCatching lambda, making the upload's
            // ProfileJson the lambda's result.
            return@runCatching usersApi.uploadAvatar(id, token, body)
        }.getOrElse { throw it.toException() }
    }

    override suspend fun sendAuthSms(request: SendAuthPhoneJson) =
        runCatching { usersApi.sendAuthPhone(request) }.getOrElse { throw it.toException() }

    override suspend fun registerDeviceToken(
        id: String,
        token: String,
        request: DeviceTokenRequestJson
    ) {
        // The block body discards whatever updateDeviceToken returns, so the caller gets Unit on
        // success.
        runCatching { usersApi.updateDeviceToken(id, token, request) }.getOrElse { throw it.toException() }
    }

    /**
     * Branch order matters. UnknownHostException and SocketTimeoutException are both IOException
     * subclasses, so they must be tested before the IOException branch or they would never be
     * reached. The else branch returns the throwable itself. This means unrecognised errors are
     * rethrown unchanged, including a coroutine CancellationException that runCatching caught.
     */
    private fun Throwable.toException() = when (val thr = this) {
        is HttpException -> httpError()
        is UnknownHostException -> NetworkException()
        is TimeoutException,
        is SocketTimeoutException -> PoorConnectionException(message = thr.localizedMessage, cause = thr)

        is IOException -> AuthException()
        else -> this
    }

    /**
     * Returns an exception to throw and never throws itself. It builds a fresh Moshi adapter for
     * the error container on every call.
     */
    private fun HttpException.httpError(): Throwable {
        val errorAdapter = Moshi.Builder().build()
            .adapter(ApiErrorContainerJson::class.java)
        return when (code()) {
            // A 401 first runs the app-wide clear-and-restart on the App singleton. The original
            // HttpException is then rethrown unchanged to the caller.
            401 -> {
                App.getInstance().clearPrefsAndRestart()
                this
            }
            // A 500 never looks at the error body. It becomes CommonException carrying the HTTP
            // status message, with the HttpException as cause.
            500 -> CommonException(message = message(), cause = this)
            else -> {
                // The original HttpException is returned when there is no response or no error
                // body. The same happens below when parsing yields null, for example a body of the
                // literal null.
                response()?.errorBody()?.let { errorBody ->
                    try {
                        // Reads a copy of the buffered body, leaving the original unconsumed
                        val errorBodyJson = errorAdapter.fromJson(
                            errorBody.source().buffer.clone()
                                .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                .string()
                        )
                        // Example: a 409 whose body parses to a container with reasonCode
                        // BIKE_NOT_FOUND returns BikeNotFoundException carrying the server's
                        // message.
                        errorBodyJson?.let { apiError(errorBodyJson.apiError) } ?: this
                    } catch (e: JsonDataException) {
                        // Only a body whose shape doesn't match, or that is not JSON, is turned into
                        // JsonParsingException. The early return leaves the whole function at this
                        // point.
                        return JsonParsingException(message = e.message.toString(), cause = e)
                    } catch (e: JsonEncodingException) {
                        // A JsonEncodingException means the body is not well-formed JSON. It gets
                        // the same treatment as a shape mismatch.
                        return JsonParsingException(message = e.message.toString(), cause = e)
                    }
                } ?: this
            }
        }
    }

    // Maps the server's reason code to a typed exception
    private fun HttpException.apiError(apiError: ApiErrorJson): Throwable {
        // Matching is exact and case-sensitive against the reasonCode string. Every typed
        // exception keeps the HttpException as its cause and the server's message. A code not
        // listed, or one differing only in case, falls to the final branch. That branch builds an
        // ApiException carrying the status, message and reasonCode, so callers can still branch on
        // the raw code.
        return when (apiError.reasonCode) {
            "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = this, message = apiError.message)
            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = this, message = apiError.message)
            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = this, message = apiError.message)
            "BIKE_IN_PAUSE" -> BikeInPauseException(cause = this, message = apiError.message)
            "PROMO_EXPIRED" -> PromotionExpiredException(cause = this, message = apiError.message)
            "LOW_BATTERY" -> LowBatteryException(cause = this, message = apiError.message)
            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = this, message = apiError.message)
            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = this, message = apiError.message)
            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = this, message = apiError.message)
            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = this, message = apiError.message)
            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = this, message = apiError.message)
            "MAX_RIDES_COUNT" -> MaxRidesCountException(cause = this, message = apiError.message)
            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(cause = this, message = apiError.message)
            "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = this, message = apiError.message)
            "CHARGE_FAILED" -> ChargeFailedException(cause = this, message = apiError.message)
            "EMPTY_FILE" -> EmptyFileException(cause = this, message = apiError.message)
            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = this, message = apiError.message)
            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = this, message = apiError.message)
            "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = this, message = apiError.message)
            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = this, message = apiError.message)
            "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = this, message = apiError.message)
            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(cause = this, message = apiError.message)
            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = this, message = apiError.message)
            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = this, message = apiError.message)
            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = this, message = apiError.message)
            "CHARGE_ERROR" -> ChargeErrorException(cause = this, message = apiError.message)
            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = this, message = apiError.message)
            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = this, message = apiError.message)
            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(cause = this, message = apiError.message)
            "PROMO_NOT_FOUND" -> PromotionNotFoundException(cause = this, message = apiError.message)
            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = this, message = apiError.message)
            "ADDRESS_MISSED" -> AddressMissedException(cause = this, message = apiError.message)
            "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = this, message = apiError.message)
            "TYPE_ID_MISSED" -> TypeIdMissingException(cause = this, message = apiError.message)
            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = this, message = apiError.message)
            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = this, message = apiError.message)
            "IMAGE_MISSED" -> ImageMissingException(cause = this, message = apiError.message)
            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = this, message = apiError.message)
            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = this, message = apiError.message)
            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = this, message = apiError.message)
            "BIKE_OFFLINE" -> BikeOfflineException(cause = this, message = apiError.message)
            "PENALTY_CANCELED" -> PenaltyCancelledException(cause = this, message = apiError.message)
            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(cause = this, message = apiError.message)
            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = this, message = apiError.message)
            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = this, message = apiError.message)
            "NO_BIND_CARD" -> NoBindCardException(cause = this, message = apiError.message)
            "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = this, message = apiError.message)
            "BANK_ERROR" -> BankErrorException(cause = this, message = apiError.message)
            "RIDE_NOT_FOUND" -> RideNotFoundException(cause = this, message = apiError.message)
            "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = this, message = apiError.message)
            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = this, message = apiError.message)

            else -> ApiException(
                cause = this,
                status = apiError.status,
                message = apiError.message,
                reasonCode = apiError.reasonCode
            )
        }
    }
}
