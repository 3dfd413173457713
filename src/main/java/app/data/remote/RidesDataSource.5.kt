package app.data.remote

import app.remote.api.RideService
import app.api.RideApi
import app.data.remote.api.socket.SocketIOClient
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.domain.error.*
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.PenaltyModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.asResponseBody
import app.network.error.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Implements RideService on top of RideApi. Transport, HTTP and API-level errors are translated
 * into the app's exception types, so callers never deal with raw HTTP codes.
 */
class RidesDataSource(
    val ridesApi: RideApi,
    socketIO: SocketIOClient
) : RideService {

    /**
     * Returns the penalties for rideId, authorised by bearer. On failure it throws one of the
     * mapped exceptions: on 401 it also clears preferences and restarts the app, a 500 becomes
     * CommonException, other codes become an exception chosen by the body's reasonCode, and
     * connectivity failures become NetworkException, PoorConnectionException or AuthException.
     */
    override suspend fun getPenaltiesForRide(
        bearer: String,
        rideId: Long
    ): List<PenaltyModelJson> {
        try {
            // The result is returned from inside the try, so any exception from the call falls
            // through to the clauses below.
            return ridesApi.getRidePenalties(bearer, rideId)
        } catch (e: HttpException) {
            // A 401 clears stored preferences and restarts the app before rethrowing. The caller
            // still receives the original HttpException, so the current flow stops.
            if (e.code() == 401) {
                App.getInstance().clearPrefsAndRestart()
                throw e
            } else if (e.code() == 500) {
                // A 500 is mapped without reading the error body. The message comes from the HTTP
                // status line, not from an API error payload.
                throw CommonException(message = e.message(), cause = e)
            } else {
                try {
                    // A fresh Moshi instance and adapter are built on each failed request; nothing
                    // is cached between calls.
                    val jsonAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                    // With no error body there is nothing to decode, so the original HttpException
                    // propagates unchanged.
                    val errorBody = e.response()?.errorBody()
                        ?: throw e
                    // Read a copy of the buffered error body so the original stays unconsumed
                    val errorContainer = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // fromJson returns null when the body is the JSON literal null; the original
                    // HttpException is rethrown in that case.
                    val errorJson = jsonAdapter.fromJson(errorContainer)
                        ?: throw e
                    // Every arm builds a Throwable, so the whole when is the thrown value. Reason
                    // codes match exactly and are case-sensitive. An unknown code still throws an
                    // ApiException carrying status and reasonCode, so callers can branch on it.
                    throw when (errorJson.apiError.reasonCode) {
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                        "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_OFFLINE" -> BikeOfflineException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> BikeNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> BikeInPauseException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> RideNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> NoMoreBonusesException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> PromoNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> PromotionExpiredException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> PenaltyCanceledException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> MaxRidesCountException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> BankErrorException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> LowBatteryException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> EmptyFileException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> TypeIdMissingException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> DescriptionMissingException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> ImageMissingException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> NoBindCardException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> PaymentInProcessException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> CouponNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> ChargeErrorException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> ChargeFailedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> AddressMissedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        else -> ApiException(
                            status = errorJson.apiError.status,
                            message = errorJson.apiError.message,
                            reasonCode = errorJson.apiError.reasonCode,
                            cause = e
                        )
                    }
                } catch (e: JsonDataException) {
                    // This clause is reached when the body is JSON but does not fit the
                    // ApiErrorContainerJson shape. e.message may be null, and toString() then
                    // yields the text "null" rather than failing.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: Throwable) {
                    // Passes on the mapped domain exceptions and the rethrown HttpException
                    // unchanged. It sits after the JsonDataException clause because catch clauses
                    // are tried in order.
                    throw e
                }
            }
        } catch (e: Throwable) {
            // Only failures thrown directly by getRidePenalties that are not HttpException reach
            // this mapping. Exceptions thrown from inside the HttpException branch skip it,
            // because a sibling catch clause never sees them. Arm order matters:
            // UnknownHostException and SocketTimeoutException are both IOException subclasses, so
            // they must come before the IOException arm. TimeoutException is not an IOException
            // and is listed for that reason.
            throw when (e) {
                is UnknownHostException -> NetworkException()
                is TimeoutException, is SocketTimeoutException -> PoorConnectionException(
                    message = e.localizedMessage, cause = e
                )
                is IOException -> AuthException()
                else -> e
            }
        }
    }
}
