package app.data.remote

import b.m.a.u

import by.solrivo.App
import app.remote.api.RideService
import app.api.RideApi
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson

import app.error.AccountBlockedException
import app.error.AddressMissedException
import app.error.AmountTooSmallException
import app.error.BankErrorException
import by.solrivo.domain.error.BikeAlreadyInUseException
import by.solrivo.domain.error.BikeInPauseException
import by.solrivo.domain.error.BikeInServiceModeException
import by.solrivo.domain.error.BikeNotFoundException
import by.solrivo.domain.error.BikeNotReservedException
import app.error.BikeNumberMissedException
import by.solrivo.domain.error.BikeOfflineException
import by.solrivo.domain.error.BikeReservedByOtherUserException
import app.error.CategoryNotFoundException
import app.error.CategoryTypeNotFoundException
import app.error.ChargeErrorException
import app.error.ChargeFailedException
import app.error.CommonException
import app.error.ComplainAlreadyExistException
import app.error.CouponAlreadyUsedException
import by.solrivo.domain.error.CouponNotFoundException
import app.error.DescriptionMissingException
import by.solrivo.domain.error.EmptyFileException
import by.solrivo.domain.error.IncorrectRideStatusException
import app.error.ImageMissingException
import by.solrivo.domain.error.InvalidSmsCodeException
import app.error.JsonParsingException
import by.solrivo.domain.error.LowBatteryException
import by.solrivo.domain.error.MaxRidesCountException
import by.solrivo.domain.error.MaxUploadSizeExceededException
import by.solrivo.domain.error.NoBindCardException
import by.solrivo.domain.error.NoCompletedRulesException
import by.solrivo.domain.error.NoMoreBonusesException
import by.solrivo.domain.error.NotAcceptableSubscriptionException
import app.error.NotEnoughMoneyException
import by.solrivo.domain.error.NotOneTimeSubscriptionException
import app.error.NotOwnPenaltyException
import by.solrivo.domain.error.NotPaidPenaltiesExistException
import by.solrivo.domain.error.NotPaidRideExistException
import by.solrivo.domain.error.PaymentInProcessException
import by.solrivo.domain.error.PaymentMethodNotFoundException
import by.solrivo.domain.error.PenaltyAlreadyPaidException
import by.solrivo.domain.error.PenaltyCanceledException
import by.solrivo.domain.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import by.solrivo.domain.error.ProfileNotFilledException
import by.solrivo.domain.error.PromoNotFoundException
import app.error.PromotionExpiredException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import by.solrivo.domain.error.SubscriptionNotFoundException
import by.solrivo.domain.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import by.solrivo.domain.error.UserSubscriptionExpiredException
import by.solrivo.domain.error.UserSubscriptionNotFoundException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody

import app.network.error.HttpException

class RidesDataSource(private val ridesApi: RideApi) : RideService {

    /**
     * Uploads the given bytes as a JPEG parking photo for the ride and penalty and returns the
     * ride the server sends back. Every failure is rethrown as an app exception, except a 401 or
     * an error with no readable body, which rethrow the raw HttpException.
     */
    override suspend fun uploadParkingPhoto(rideId: String, penaltyId: Int, file: ByteArray): RideModelJson {
        try {
            // The part is always declared image/jpeg; the bytes are sent as given and never
            // checked against that type.
            val mediaType = "image/jpeg".toMediaType()
            val requestBody = file.toRequestBody(mediaType)

            // Sent as form field "image" with the file name "parkingImage"; the caller's penaltyId
            // and rideId go as separate call arguments.
            val imagePart = MultipartBody.Part.createFormData("image", "parkingImage", requestBody)
            val requestResult = ridesApi.uploadParkingImage(rideId, penaltyId, imagePart)
            return requestResult
        } catch (e: HttpException) {
            // A new adapter is built on every HTTP failure, so nothing is cached between calls.
            val errorAdapter: u<ApiErrorContainerJson> =
                b.d.a.a.a.x(ApiErrorContainerJson::class.java)
            val code = e.code()
            // An unauthorized response wipes stored preferences and restarts the app before
            // rethrowing. Anything thrown from this catch block skips the Throwable handler below,
            // so e reaches the caller unchanged.
            if (code == 401) {
                App.getInstance().clearPrefsAndRestart()
                throw e
            }
            // A 500 is reported as CommonException without reading the error body.
            if (code == 500) {
                throw CommonException(cause = e, message = e.message())
            }

            // With no response or no error body, there is nothing to map, so the original
            // HttpException is rethrown.
            val errorBody: ResponseBody = e.response()?.errorBody() ?: throw e
            // Parse a copy of the buffered error body
            val buffer = errorBody.source().buffer.clone()
            // Cloning leaves the original error body's buffer unread. The clone holds only bytes
            // already in that buffer, so its content length may differ from the header value
            // passed along.
            try {
                // If the adapter yields null, the original HttpException is rethrown rather than a
                // mapped error.
                val errorJson: ApiErrorContainerJson =
                    errorAdapter.b(buffer.asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()) ?: throw e

                val apiError = errorJson.apiError
                // Each known reasonCode maps to its own exception with the server message. An
                // unknown code becomes ApiException, which keeps status and reasonCode so callers
                // can still tell cases apart.
                throw when (apiError.reasonCode) {
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = e, message = apiError.message)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = e, message = apiError.message)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = e, message = apiError.message)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(cause = e, message = apiError.message)
                    "PROMO_EXPIRED" -> PromotionExpiredException(cause = e, message = apiError.message)
                    "LOW_BATTERY" -> LowBatteryException(cause = e, message = apiError.message)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = e, message = apiError.message)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = e, message = apiError.message)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = e, message = apiError.message)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = e, message = apiError.message)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = e, message = apiError.message)
                    "MAX_RIDES_COUNT" -> MaxRidesCountException(cause = e, message = apiError.message)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(cause = e, message = apiError.message)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = e, message = apiError.message)
                    "CHARGE_FAILED" -> ChargeFailedException(cause = e, message = apiError.message)
                    "EMPTY_FILE" -> EmptyFileException(cause = e, message = apiError.message)
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = e, message = apiError.message)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = e, message = apiError.message)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = e, message = apiError.message)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = e, message = apiError.message)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = e, message = apiError.message)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(cause = e, message = apiError.message)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = e, message = apiError.message)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = e, message = apiError.message)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = e, message = apiError.message)
                    "CHARGE_ERROR" -> ChargeErrorException(cause = e, message = apiError.message)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = e, message = apiError.message)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = e, message = apiError.message)
                    "PAYMENT_IN_PROCESS" -> PaymentInProcessException(cause = e, message = apiError.message)
                    "PROMO_NOT_FOUND" -> PromoNotFoundException(cause = e, message = apiError.message)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = e, message = apiError.message)
                    "ADDRESS_MISSED" -> AddressMissedException(cause = e, message = apiError.message)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = e, message = apiError.message)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(cause = e, message = apiError.message)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = e, message = apiError.message)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = e, message = apiError.message)
                    "IMAGE_MISSED" -> ImageMissingException(cause = e, message = apiError.message)
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = e, message = apiError.message)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = e, message = apiError.message)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = e, message = apiError.message)
                    "BIKE_OFFLINE" -> BikeOfflineException(cause = e, message = apiError.message)
                    "PENALTY_CANCELED" -> PenaltyCanceledException(cause = e, message = apiError.message)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(cause = e, message = apiError.message)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = e, message = apiError.message)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = e, message = apiError.message)
                    "NO_BIND_CARD" -> NoBindCardException(cause = e, message = apiError.message)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = e, message = apiError.message)
                    "BANK_ERROR" -> BankErrorException(cause = e, message = apiError.message)
                    "RIDE_NOT_FOUND" -> RideNotFoundException(cause = e, message = apiError.message)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = e, message = apiError.message)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = e, message = apiError.message)
                    else -> ApiException(status = apiError.status, cause = e, message = apiError.message, reasonCode = apiError.reasonCode)
                }
            } catch (ex: b.m.a.x) {
                // The message goes through toString(), so a null message arrives as the text
                // "null".
                throw JsonParsingException(cause = ex, message = ex.message.toString())
            }
        } catch (e: Throwable) {
            // Order matters: UnknownHostException and SocketTimeoutException are both
            // IOExceptions, so they must be matched before the general IOException branch or they
            // would all become AuthException. Any other Throwable, including cancellation, is
            // rethrown unchanged.
            throw when (e) {
                is UnknownHostException -> NetworkException()
                is TimeoutException, is SocketTimeoutException -> PoorConnectionException(
                    cause = e,
                    message = e.localizedMessage
                )
                is IOException -> AuthException()
                else -> e
            }
        }
    }
}
