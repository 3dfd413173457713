/*
 * Uploads an image file to the server as a multipart request through ImageUploadApi and converts
 * failures of that call into the app's own exception types. A successful call returns the server's
 * UploadedImageJson as is. An HttpException is first checked by status code and then by the
 * reasonCode in its JSON error body, which selects a dedicated exception. Other failures from the
 * call are mapped by exception class into network, connection or auth exceptions. In a few cases
 * the original HttpException is rethrown, so callers may still see it.
 */
package app.data.remote

import by.solrivo.App
import app.remote.api.ImageUploadService
import app.api.ImageUploadApi
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.util.getAdapter
import by.solrivo.data.remote.json.models.response.UploadedImageJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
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
import app.error.ImageMissingException
import app.error.IncorrectRideStatusException
import app.error.InvalidSmsCodeException
import app.error.JsonParsingException
import app.error.LowBatteryException
import app.error.MaxRidesCountException
import app.error.MaxUploadSizeExceededException
import app.error.NoBindCardException
import app.error.NoCompletedRulesException
import app.error.NoMoreBonusesException
import app.error.NotEnoughMoneyException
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
import app.error.PromotionExpiredException
import app.error.PromotionNotFoundException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.error.NotAcceptableSubscriptionException
import app.error.SubscriptionNotFoundException
import app.error.NotOneTimeSubscriptionException
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException

/**
 * Implements ImageUploadService on top of the Retrofit-style ImageUploadApi. It keeps no state
 * beyond that API, so one instance can serve many uploads.
 */
class ImagesDataSource(
    private val imagesApi: ImageUploadApi,
) : ImageUploadService {

    /**
     * Builds the multipart body, performs the call and translates errors. The token is passed
     * through unchanged to the API. The file is only wrapped here, not read, so its contents are
     * streamed when the request is written.
     */
    override suspend fun uploadImage(token: String, file: File): UploadedImageJson {
        // The media type is always image/jpeg, whatever format the file actually holds. The string
        // is fixed and valid, so the result is not null in practice.
        val fileExtension = "image/jpeg".toMediaTypeOrNull()
        val body = file.asRequestBody(fileExtension).run {
            // The part goes under the form field "image" and reuses the local file name as the
            // uploaded file name, for example "photo_12.jpg".
            MultipartBody.Part.createFormData("image", file.name, this)
        }
        // The HttpException and Throwable handlers are siblings on this try. An exception thrown
        // inside the HttpException handler therefore leaves the method directly and is not
        // remapped by the Throwable handler below.
        try {
            return imagesApi.uploadImage(token, body)
        } catch (e: HttpException) {
            // This adapter turns the raw error body text into an ApiErrorContainerJson. It is only
            // used for status codes other than 401 and 500.
            val errorContainerAdapter = getAdapter(ApiErrorContainerJson::class.java)
            // The status checks run before any body parsing. For 401 and 500 the error body is
            // never read. Any other code, for example 400 or 409, falls through to the reasonCode
            // mapping.
            when {
                e.code() == 401 -> {
                    // On 401 the app is asked to clear its preferences and restart. The original
                    // HttpException is then rethrown, so the caller still gets an exception rather
                    // than a result.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                e.code() == 500 -> {
                    // e.message() is the HTTP status message of the response, not text from the
                    // error body.
                    throw CommonException(message = e.message(), cause = e)
                }
            }
            // If there is no response or no error body, nothing can be mapped, so the original
            // HttpException propagates.
            val body = e.response()?.errorBody() ?: throw e
            try {
                // Parse a copy so the original error body is left unread
                val bufferedBody = body.source().buffer().clone()

                // The cloned bytes are wrapped in a new ResponseBody with the original content
                // type and length, then read as a string and parsed. fromJson may return null, for
                // example for a JSON null literal.
                val errorContainer = errorContainerAdapter.fromJson(
                    bufferedBody.asResponseBody(body.contentType(), body.contentLength()).string()
                )

                // A missing container or a missing apiError field means the body carries no reason
                // code, so the HttpException is rethrown unchanged.
                val errorJson = errorContainer?.apiError ?: throw e
                // Each known reasonCode selects one exception that carries the server's message
                // and keeps the HttpException as cause. For example, "LOW_BATTERY" with message
                // "Battery at 10%" becomes LowBatteryException("Battery at 10%", e). An unknown
                // code such as "SOMETHING_NEW" falls to ApiException, which also keeps the status
                // and the raw reasonCode. Matching is exact and case-sensitive.
                throw when(errorJson.reasonCode) {
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = errorJson.message, cause = e)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = errorJson.message, cause = e)
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(message = errorJson.message, cause = e)
                    "ADDRESS_MISSED" -> AddressMissedException(message = errorJson.message, cause = e)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = errorJson.message, cause = e)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = errorJson.message, cause = e)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = errorJson.message, cause = e)
                    "LOW_BATTERY" -> LowBatteryException(message = errorJson.message, cause = e)
                    "BIKE_OFFLINE" -> BikeOfflineException(message = errorJson.message, cause = e)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(message = errorJson.message, cause = e)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = errorJson.message, cause = e)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = errorJson.message, cause = e)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(message = errorJson.message, cause = e)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                        message = errorJson.message,
                        cause = e
                    )
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = errorJson.message, cause = e)
                    "NO_BIND_CARD" -> NoBindCardException(message = errorJson.message, cause = e)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = errorJson.message, cause = e)
                    "BANK_ERROR" -> BankErrorException(message = errorJson.message, cause = e)
                    "MAX_RIDES_COUNT" -> MaxRidesCountException(message = errorJson.message, cause = e)
                    "EMPTY_FILE" -> EmptyFileException(message = errorJson.message, cause = e)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = errorJson.message, cause = e)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = errorJson.message, cause = e)
                    "PROMO_EXPIRED" -> PromotionExpiredException(message = errorJson.message, cause = e)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = errorJson.message, cause = e)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(message = errorJson.message, cause = e)
                    "IMAGE_MISSED" -> ImageMissingException(message = errorJson.message, cause = e)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = errorJson.message, cause = e)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = errorJson.message, cause = e)
                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = errorJson.message, cause = e)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = errorJson.message, cause = e)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = errorJson.message, cause = e)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = errorJson.message, cause = e)
                    "CHARGE_FAILED" -> ChargeFailedException(message = errorJson.message, cause = e)
                    "CHARGE_ERROR" -> ChargeErrorException(message = errorJson.message, cause = e)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = errorJson.message, cause = e)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = errorJson.message, cause = e)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = errorJson.message, cause = e)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(message = errorJson.message, cause = e)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = errorJson.message, cause = e)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                        message = errorJson.message,
                        cause = e
                    )
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = errorJson.message, cause = e)
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                        message = errorJson.message,
                        cause = e
                    )
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = errorJson.message, cause = e)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                        message = errorJson.message,
                        cause = e
                    )
                    "RIDE_NOT_FOUND" -> RideNotFoundException(message = errorJson.message, cause = e)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = errorJson.message, cause = e)
                    "PENALTY_CANCELED" -> PenaltyCancelledException(message = errorJson.message, cause = e)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = errorJson.message, cause = e)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = errorJson.message, cause = e)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = errorJson.message, cause = e)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(message = errorJson.message, cause = e)
                    else -> ApiException(errorJson.status, errorJson.message, errorJson.reasonCode, e)
                }
            } catch (e: JsonDataException) {
                // Only Moshi's parsing errors are converted here. The exceptions thrown by the mapping
                // above are of other types, so they pass this catch untouched.
                throw JsonParsingException(message = e.message.toString(), cause = e)
            } catch (e: JsonEncodingException) {
                // Moshi throws JsonEncodingException for text that is not well-formed JSON and
                // JsonDataException for JSON that does not fit the model. Both become
                // JsonParsingException. A null message becomes the string "null" through
                // toString().
                throw JsonParsingException(message = e.message.toString(), cause = e)
            }
        } catch (e: Throwable) {
            // Only failures from the API call other than HttpException reach this point. Order
            // matters: UnknownHostException and SocketTimeoutException are both IOException
            // subclasses, so they must be matched before the IOException branch, or they would
            // become AuthException. TimeoutException comes from java.util.concurrent and is not an
            // IOException. Anything else, including cancellation, is rethrown unchanged.
            when (e) {
                is UnknownHostException -> throw NetworkException()
                is SocketTimeoutException,
                is TimeoutException,
                -> throw PoorConnectionException(cause = e, message = e.localizedMessage)
                is IOException -> throw AuthException()
                else -> throw e
            }
        }
    }
}
