package app.data.remote

import app.remote.api.RideService
import app.api.RideApi
import app.socket.SocketClient
import app.core.domain.error.*
import app.core.data.remote.error.*
import by.solrivo.App
import by.solrivo.data.remote.json.models.request.RatingJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.asResponseBody
import app.network.error.HttpException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketClient
) : RideService {
    /**
     * Sends a rating for one ride. It returns normally only when the request succeeds. Every
     * failure leaves as a domain exception, as the original HttpException (on 401 or when there is
     * no usable error body), or as an unmapped Throwable rethrown unchanged.
     */
    override suspend fun setRating(
        token: String,
        rideId: Int,
        rating: RatingJson
    ) {
        try {
            // Any value returned by the API call is discarded. Only success or the thrown
            // exception matters here.
            ridesApi.rateRide(token, rideId, rating)
        } catch (e: HttpException) {
            // The adapter is built on every failed call, even for 401 and 500, where it is never
            // used.
            val errorAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // This when has no else branch, so only 401 and 500 return early. Every other status
            // code falls through to parsing the error body.
            when (e.code()) {
                401 -> {
                    // Prefs are cleared and the app restarted before the original HttpException is
                    // rethrown. A 401 therefore never reaches the reason-code mapping below.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                500 -> {
                    throw CommonException(
                        message = e.message(),
                        cause = e
                    )
                }
            }
            try {
                // A response with no error body cannot be mapped, so the original HttpException is
                // rethrown as is.
                val errorBody = e.response()?.errorBody() ?: throw e
                // Parse a copy of the buffered error body so the original source is not consumed
                val body = errorBody.source().buffer.clone()
                // If the body is the JSON literal null, the adapter returns null and the original
                // HttpException is rethrown.
                val data = errorAdapter.fromJson(
                    body.asResponseBody(
                        errorBody.contentType(),
                        errorBody.contentLength()
                    ).string()
                ) ?: throw e
                // Each known reasonCode becomes a typed exception. It carries the server's message
                // and keeps the HttpException as its cause, so the status code can still be
                // reached. Codes not listed here fall to the else branch. That branch keeps the
                // HTTP status and the raw reasonCode in an ApiException, so callers can still
                // branch on new codes. Adding a case here changes which exception type those
                // callers receive.
                when (data.apiError.reasonCode) {
                    "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CHARGE_FAILED" -> throw ChargeFailedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "ADDRESS_MISSED" -> throw AddressMissedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_OFFLINE" -> throw BikeOfflineException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "IMAGE_MISSED" -> throw ImageMissingException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "LOW_BATTERY" -> throw LowBatteryException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BANK_ERROR" -> throw BankErrorException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROMO_EXPIRED" -> throw PromotionExpiredException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CHARGE_ERROR" -> throw ChargeErrorException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                    "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PENALTY_CANCELED" -> throw PenaltyCanceledException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PAYMENT_IN_PROCESS" -> throw PaymentInProcessException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "EMPTY_FILE" -> throw EmptyFileException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROMO_NOT_FOUND" -> throw PromoNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NO_BIND_CARD" -> throw NoBindCardException(
                        message = data.apiError.message,
                        cause = e
                    )
                    else -> throw ApiException(
                        code = data.apiError.status,
                        message = data.apiError.message,
                        reason = data.apiError.reasonCode,
                        cause = e
                    )
                }
            } catch (e: JsonDataException) {
                // Only JsonDataException is converted, for example when a field has the wrong type
                // or a required field is missing. When the exception has no message, toString() on
                // null makes the message the text "null" rather than an empty value.
                throw JsonParsingException(
                    message = e.message.toString(),
                    cause = e
                )
            }
        } catch (e: Throwable) {
            // Sibling catch clauses do not cover each other, so the domain exceptions thrown from
            // the HttpException handler pass straight to the caller. This block only sees failures
            // from the rate call other than HttpException. UnknownHostException and
            // SocketTimeoutException both extend IOException, so their branches must stay above
            // the IOException branch or they would be caught by it. Anything else, including
            // coroutine cancellation, is rethrown unchanged.
            when (e) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
                is IOException -> throw AuthException()
                else -> throw e
            }
        }
    }

}
