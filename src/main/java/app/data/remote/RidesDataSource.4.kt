package app.data.remote

import app.api.RideApi
import app.data.RidesRepository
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
import app.error.ComplainAlreadyExistException
import app.error.CommonException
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
import app.error.NotAcceptableSubscriptionException
import app.error.NotEnoughMoneyException
import app.error.NotOneTimeSubscriptionException
import app.error.NotOwnPenaltyException
import app.error.NotPaidPenaltiesExistException
import app.error.NotPaidRideExistException
import app.error.PaymentInProcessException
import app.error.PaymentMethodNotFoundException
import app.error.PenaltyAlreadyPaidException
import app.error.PenaltyCanceledException
import app.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import app.error.ProfileNotFilledException
import app.error.PromoNotFoundException
import app.error.PromotionExpiredException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.error.SubscriptionNotFoundException
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.socket.SocketConnection
import by.solrivo.App
import by.solrivo.data.remote.json.models.request.LocationModelJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.asResponseBody
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Remote implementation of RidesRepository. It converts transport and HTTP failures from RideApi
 * into the app's own exception types, so callers never see raw HTTP error bodies.
 */
class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketConnection
) : RidesRepository {

    /**
     * Sends the current location for rideId and returns the server's updated ride. On failure it
     * throws one of three kinds of exception. A domain exception is keyed by the server's reason
     * code. A connectivity exception is raised for transport errors. Otherwise the original
     * HttpException is rethrown.
     */
    override suspend fun updateRideLocation(
        token: String,
        rideId: Int,
        locationModelJson: LocationModelJson
    ): RideModelJson {
        // Only exceptions thrown by the API call reach the Throwable handler below, because the
        // two catch clauses belong to the same try. Anything thrown inside the HttpException
        // handler, such as the mapped domain exceptions, the rethrown e or JsonParsingException,
        // propagates to the caller unchanged. The HttpException clause is listed first, so it
        // always wins for that type even though Throwable also matches.
        try {
            return ridesApi.updateRideLocation(token, rideId, locationModelJson)
        } catch (e: app.network.error.HttpException) {
            // A fresh Moshi adapter is built on every HTTP failure, including the 401 and 500
            // paths that never use it.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            when (e.code()) {
                // A 401 wipes stored preferences and restarts the app before rethrowing. The
                // caller still receives the original HttpException, so it should not retry with
                // the same token.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }

                // A 500 is never parsed for a reason code. It always becomes CommonException with
                // the HTTP status message.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw CommonException(message = e.message(), cause = e)
                else -> {
                    try {
                        // When there is no error body, or no response at all, this block is
                        // skipped and the original exception is rethrown below.
                        e.response()?.errorBody()?.let {
                            // Parse a copy of the buffered body so the original stays readable
                            val errorBodyString = it.source().buffer.clone()
                                .asResponseBody(it.contentType(), it.contentLength())
                                .string()
                            // fromJson returns null when the body is the JSON literal null. That
                            // case skips the mapping and falls through to rethrowing e.
                            val adaptedError = adapter.fromJson(errorBodyString)

                            // Every branch inside this block throws, so a non-null parse result
                            // never returns from let normally.
                            adaptedError?.let { apiErrorContainerJson ->
                                val apiErrorJson = apiErrorContainerJson.apiError
                                // This status comes from the error body, not from e.code(), and is
                                // only used when building ApiException for an unrecognised reason
                                // code.
                                val httpStatus = apiErrorJson.status
                                val reasonCode = apiErrorJson.reasonCode
                                val message = apiErrorJson.message

                                // A known reason code becomes its own exception, carrying the
                                // server's message and the HttpException as cause. Matching is
                                // exact and case-sensitive. An unknown code becomes ApiException,
                                // which keeps the body status and the raw code so callers can
                                // still tell it apart. NOT_ENOUGH_MONEY_ON_BALANCE is reported as
                                // a bare ServerException with no message or cause. It is distinct
                                // from NOT_ENOUGH_MONEY, so a caller catching
                                // NotEnoughMoneyException will not see it.
                                when (reasonCode) {
                                    "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROMO_EXPIRED" -> throw PromotionExpiredException(
                                        message = message,
                                        cause = e
                                    )

                                    "LOW_BATTERY" -> throw LowBatteryException(
                                        message = message,
                                        cause = e
                                    )

                                    "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                                        message = message,
                                        cause = e
                                    )

                                    "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                                        message = message,
                                        cause = e
                                    )

                                    "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()

                                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                                        message = message,
                                        cause = e
                                    )

                                    "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                                        message = message,
                                        cause = e
                                    )

                                    "CHARGE_FAILED" -> throw ChargeFailedException(
                                        message = message,
                                        cause = e
                                    )

                                    "EMPTY_FILE" -> throw EmptyFileException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                                        message = message,
                                        cause = e
                                    )

                                    "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                                        message = message,
                                        cause = e
                                    )

                                    "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                                        message = message,
                                        cause = e
                                    )

                                    "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                                        message = message,
                                        cause = e
                                    )

                                    "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                                        message = message,
                                        cause = e
                                    )

                                    "CHARGE_ERROR" -> throw ChargeErrorException(message = message, cause = e)

                                    "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                                        message = message,
                                        cause = e
                                    )

                                    "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "PAYMENT_IN_PROCESS" -> throw PaymentInProcessException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROMO_NOT_FOUND" -> throw PromoNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                                        message = message,
                                        cause = e
                                    )

                                    "ADDRESS_MISSED" -> throw AddressMissedException(
                                        message = message,
                                        cause = e
                                    )

                                    "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                                        message = message,
                                        cause = e
                                    )

                                    "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                                        message = message,
                                        cause = e
                                    )

                                    "IMAGE_MISSED" -> throw ImageMissingException(message = message, cause = e)

                                    "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                                        message = message,
                                        cause = e
                                    )

                                    "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_OFFLINE" -> throw BikeOfflineException(message = message, cause = e)

                                    "PENALTY_CANCELED" -> throw PenaltyCanceledException(
                                        message = message,
                                        cause = e
                                    )

                                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                                        message = message,
                                        cause = e
                                    )

                                    "NO_BIND_CARD" -> throw NoBindCardException(message = message, cause = e)

                                    "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                                        message = message,
                                        cause = e
                                    )

                                    "BANK_ERROR" -> throw BankErrorException(message = message, cause = e)

                                    "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                                        message = message,
                                        cause = e
                                    )

                                    else -> throw ApiException(httpStatus, message, reasonCode, e)
                                }
                            }
                        }
                        // This is reached only when there is no error body or the body decodes to
                        // null. Every branch of the reason-code switch throws, so a parsed body
                        // never gets here. In both cases the caller receives the original
                        // HttpException.
                        throw e
                    } catch (jsonException: JsonDataException) {
                        // Only JsonDataException, a body whose shape does not match
                        // ApiErrorContainerJson, is wrapped here. A null exception message becomes
                        // the text "null" through toString().
                        throw JsonParsingException(message = jsonException.message.toString(), cause = jsonException)
                    }
                }
            }
        } catch (t: Throwable) {
            // Order matters here. UnknownHostException and SocketTimeoutException are both
            // IOExceptions, so they must be tested before the IOException branch or they would be
            // reported as AuthException. TimeoutException is not an IOException and only matches
            // its own branch. Anything else, including coroutine cancellation, is rethrown as is.
            when (t) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = t.localizedMessage, cause = t)
                is IOException -> throw AuthException()
                else -> throw t
            }
        }
    }

}
