package app.data.remote

import app.api.RideApi
import app.error.*
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.remote.api.RideService
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import okhttp3.ResponseBody.Companion.asResponseBody
import app.network.error.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Adapts RideApi to RideService. Calls pass straight through; failures are rethrown as the app's
 * typed exceptions so callers can branch on the type instead of on HTTP codes or raw I/O errors.
 */
class RidesDataSource(
    private val ridesApi: RideApi
) : RideService {

    /**
     * Returns the parsed ride or throws. A failure never produces a null or default ride. Every
     * exception thrown inside the catch block goes straight to the caller and is not matched again
     * by the outer when.
     */
    override suspend fun resumeRide(
        authHeader: String,
        rideId: Int
    ): RideModelJson = try {
        ridesApi.resumeRide(authHeader, rideId)
    } catch (error: Throwable) {
        // Branch order matters. UnknownHostException and SocketTimeoutException both extend
        // IOException, so they must be tested before the IOException branch, or they would surface
        // as AuthException. Any other IOException becomes AuthException. Throwables that match no
        // branch, including CancellationException, are rethrown unchanged.
        when (error) {
            is HttpException -> when (error.code()) {
                // Clears stored preferences and restarts the app, then still rethrows the original
                // HttpException, so the caller's coroutine ends with a failure rather than a
                // value.
                401 -> {
                    App.getInstance().clearPrefsAndRestart()
                    throw error
                }
                // A 500 is mapped from the HTTP status message alone. The error body is never read
                // for this code, so any reasonCode the server sent is ignored.
                500 -> throw CommonException(
                    message = error.message(),
                    cause = error
                )
                else -> {
                    // Without an error body there is nothing to map, so the original HttpException
                    // is rethrown as is.
                    val response = error.response()?.errorBody() ?: throw error
                    // Parsing reads from a cloned okio Buffer instead of the body's own source.
                    // Reading the copy leaves the original bytes in the error body's buffer.
                    val buffer = response.source().buffer().clone()
                    // Only JsonDataException is converted here. That is the case where the JSON is
                    // well formed but does not fit ApiErrorContainerJson. Other read or syntax
                    // errors from Moshi propagate unchanged, and so do the typed exceptions thrown
                    // below.
                    try {
                        // fromJson returns null when the body is the JSON literal null. In that
                        // case the original HttpException is rethrown instead of reporting a
                        // parsing failure.
                        val apiContainer = moshiAdapter<ApiErrorContainerJson>()
                            .fromJson(
                                buffer.asResponseBody(
                                    contentType = response.contentType(),
                                    contentLength = response.contentLength()
                                ).source()
                            ) ?: throw error
                        // Each known reasonCode becomes its own exception type, carrying the
                        // server's message and the HttpException as cause.
                        // NOT_ENOUGH_MONEY_ON_BALANCE is the exception: it becomes a bare
                        // ServerException with no message or cause, unlike NOT_ENOUGH_MONEY.
                        // Unknown codes fall through to ApiException, which keeps status, message
                        // and reasonCode, so a new server code needs no change here to be
                        // reported. The match is exact and case-sensitive, so "bike_offline" would
                        // reach the ApiException branch. Adding a code means adding a branch above
                        // the else.
                        val apiError = apiContainer.apiError
                        // Map the server's reason code to a typed exception
                        throw when (apiError.reasonCode) {
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_IN_PAUSE" -> BikeInPauseException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROMO_EXPIRED" -> PromotionExpiredException(
                                message = apiError.message,
                                cause = error
                            )
                            "LOW_BATTERY" -> LowBatteryException(
                                message = apiError.message,
                                cause = error
                            )
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                message = apiError.message,
                                cause = error
                            )
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                message = apiError.message,
                                cause = error
                            )
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                message = apiError.message,
                                cause = error
                            )
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                message = apiError.message,
                                cause = error
                            )
                            "CHARGE_FAILED" -> ChargeFailedException(
                                message = apiError.message,
                                cause = error
                            )
                            "EMPTY_FILE" -> EmptyFileException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                message = apiError.message,
                                cause = error
                            )
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                message = apiError.message,
                                cause = error
                            )
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                message = apiError.message,
                                cause = error
                            )
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                message = apiError.message,
                                cause = error
                            )
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                message = apiError.message,
                                cause = error
                            )
                            "CHARGE_ERROR" -> ChargeErrorException(
                                message = apiError.message,
                                cause = error
                            )
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                message = apiError.message,
                                cause = error
                            )
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "PAYMENT_IN_PROCESS" -> PaymentInProcessException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROMO_NOT_FOUND" -> PromoNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                message = apiError.message,
                                cause = error
                            )
                            "ADDRESS_MISSED" -> AddressMissedException(
                                message = apiError.message,
                                cause = error
                            )
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                message = apiError.message,
                                cause = error
                            )
                            "TYPE_ID_MISSED" -> TypeIdMissingException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                message = apiError.message,
                                cause = error
                            )
                            "IMAGE_MISSED" -> ImageMissingException(
                                message = apiError.message,
                                cause = error
                            )
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                message = apiError.message,
                                cause = error
                            )
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_OFFLINE" -> BikeOfflineException(
                                message = apiError.message,
                                cause = error
                            )
                            "PENALTY_CANCELED" -> PenaltyCanceledException(
                                message = apiError.message,
                                cause = error
                            )
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                message = apiError.message,
                                cause = error
                            )
                            "NO_BIND_CARD" -> NoBindCardException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                message = apiError.message,
                                cause = error
                            )
                            "BANK_ERROR" -> BankErrorException(
                                message = apiError.message,
                                cause = error
                            )
                            "RIDE_NOT_FOUND" -> RideNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                message = apiError.message,
                                cause = error
                            )
                            else -> ApiException(
                                status = apiError.status,
                                message = apiError.message,
                                reasonCode = apiError.reasonCode,
                                cause = error
                            )
                        }
                    } catch (parsingError: JsonDataException) {
                        // message is nullable, and toString() on a null message yields the text
                        // "null" rather than an empty string. The JsonDataException is kept as
                        // cause; the HttpException is not attached.
                        throw JsonParsingException(
                            message = parsingError.message.toString(),
                            cause = parsingError
                        )
                    }
                }
            }
            is UnknownHostException -> throw NetworkException()
            is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(
                message = error.localizedMessage,
                cause = error
            )
            is IOException -> throw AuthException()
            else -> throw error
        }
    }
}
