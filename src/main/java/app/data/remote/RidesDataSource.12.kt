package app.data.remote

import androidx.lifecycle.LiveData
import app.remote.api.RideService
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.data.remote.error.NotEnoughBalanceException
import app.api.RideApi
import app.socket.SocketClient
import app.error.AccountBlockedException
import app.error.AddressMissedException
import app.error.AmountTooSmallException
import app.error.BankErrorException
import app.domain.error.BikeAlreadyInUseException
import app.domain.error.BikeInPauseException
import app.domain.error.BikeInServiceModeException
import app.domain.error.BikeNotFoundException
import app.domain.error.BikeNotReservedException
import app.error.BikeNumberMissedException
import app.domain.error.BikeOfflineException
import app.domain.error.BikeReservedByOtherUserException
import app.error.CategoryNotFoundException
import app.error.CategoryTypeNotFoundException
import app.error.ChargeErrorException
import app.error.ChargeFailedException
import app.error.CommonException
import app.error.ComplainAlreadyExistException
import app.error.CouponAlreadyUsedException
import app.domain.error.CouponNotFoundException
import app.error.DescriptionMissingException
import app.domain.error.EmptyFileException
import app.error.ImageMissingException
import app.domain.error.IncorrectRideStatusException
import app.domain.error.InvalidSmsCodeException
import app.error.JsonParsingException
import app.domain.error.LowBatteryException
import app.error.MaxRideCountException
import app.domain.error.MaxUploadSizeExceededException
import app.domain.error.NoBindCardException
import app.domain.error.NoCompletedRulesException
import app.domain.error.NoMoreBonusesException
import app.error.NotEnoughMoneyException
import app.error.NotOwnPenaltyException
import app.domain.error.NotPaidPenaltiesExistException
import app.domain.error.NotPaidRideExistException
import app.error.PaymentInProgressException
import app.domain.error.PaymentMethodNotFoundException
import app.domain.error.PenaltyAlreadyPaidException
import app.error.PenaltyCancelledException
import app.domain.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import app.domain.error.ProfileNotFilledException
import app.error.PromotionExpiredException
import app.error.PromotionNotFoundException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.error.SubscriptionNotAcceptableException
import app.domain.error.SubscriptionNotFoundException
import app.error.SubscriptionNotOneTimeException
import app.error.TooFrequentReservationException
import app.error.TypeIdMissingException
import app.domain.error.UserSubscriptionExpiredException
import app.domain.error.UserSubscriptionNotFoundException
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import okhttp3.ResponseBody.Companion.asResponseBody
import app.network.error.HttpException
import shared.json.MoshiAdapters
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

// Rides data source: sends ride requests to the API, turns HTTP and network
// failures into app errors and observes the current ride through the socket.
class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketClient
) : RideService {
    /**
     * Finishes the ride with the given id and returns the server's ride model. Every failure
     * leaves this method as a thrown exception. HTTP errors become app errors by status or reason
     * code, network errors become connection errors, and anything else is rethrown unchanged.
     */
    override suspend fun finishRide(
        bearerToken: String,
        rideId: Int
    ): RideModelJson {
        // The try is an expression, so a successful call's result is the return value.
        return try {
            // Throwable is caught here, so CancellationException also lands in the when below. It
            // reaches the else branch and is rethrown as is, which keeps coroutine cancellation
            // working.
            ridesApi.finishRide(bearerToken, rideId)
        } catch (e: Throwable) {
            // Branch order matters. UnknownHostException and SocketTimeoutException are subclasses
            // of IOException, so they must be tested before the IOException branch or they would
            // be reported as AuthException. TimeoutException is not an IOException and only
            // matches its own branch.
            when (e) {
                is HttpException -> {
                    // Adapter for the error envelope. The reason code and message are read from
                    // its apiError field.
                    val jsonAdapter =
                        MoshiAdapters.adapterFor(ApiErrorContainerJson::class.java)
                    // A 401 resets the app through clearPrefsAndRestart. The original
                    // HttpException is still rethrown so the caller's flow stops here and does not
                    // go on to parse a body.
                    if (e.code() == 401) {
                        App.getInstance()
                            .clearPrefsAndRestart()
                        throw e
                    }
                    // A 500 never has its body parsed. The caller only gets a CommonException
                    // carrying the HTTP message.
                    if (e.code() == 500) {
                        throw CommonException(cause = e, message = e.message())
                    }
                    // Inside run, this is the HttpException. Each "throw this" below rethrows the
                    // original error whenever the body cannot be turned into an app error.
                    e.run {
                        // This try only catches JsonDataException. The reason-code exceptions and
                        // ApiException thrown inside it are other types, so they pass through
                        // unchanged.
                        try {
                            // With no response or no error body, there is nothing to map and the
                            // original HttpException is rethrown.
                            val errorBody = this.response()?.errorBody() ?: throw this
                            // Read the error body from a copy of its buffer
                            val bodyJson = errorBody.source().buffer.clone()
                                .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                .string()
                            // fromJson returns null for a JSON null body, and apiError may be
                            // absent. Both cases rethrow the original HttpException instead of
                            // failing on a null.
                            val errorJson = jsonAdapter.fromJson(bodyJson)?.apiError
                                ?: throw this

                            // Reason codes are matched as exact, case-sensitive strings. Each
                            // known code maps to exactly one exception type, which keeps the
                            // server message and the HttpException as cause. A code not listed
                            // here falls to ApiException, which keeps the HTTP status, message and
                            // code for the caller. For example, an unlisted "X_CODE" with status
                            // 409 gives ApiException(statusCode = 409, apiCode = "X_CODE").
                            when (errorJson.reasonCode) {
                                "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CHARGE_FAILED" -> throw ChargeFailedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "ADDRESS_MISSED" -> throw AddressMissedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BANK_ERROR" -> throw BankErrorException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CHARGE_ERROR" -> throw ChargeErrorException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "EMPTY_FILE" -> throw EmptyFileException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NO_BIND_CARD" -> throw NoBindCardException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "MAX_RIDES_COUNT" -> throw MaxRideCountException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PROMO_EXPIRED" -> throw PromotionExpiredException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw SubscriptionNotAcceptableException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_OFFLINE" -> throw BikeOfflineException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "IMAGE_MISSED" -> throw ImageMissingException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "LOW_BATTERY" -> throw LowBatteryException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ONE_TIME_SUBSCRIPTION" -> throw SubscriptionNotOneTimeException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw NotEnoughBalanceException()
                                else -> throw ApiException(
                                    statusCode = errorJson.httpStatus,
                                    apiMessage = errorJson.message,
                                    apiCode = errorJson.reasonCode,
                                    cause = this
                                )
                            }
                        } catch (e: JsonDataException) {
                            // Here e is the JsonDataException, not the outer HttpException, so the
                            // HTTP error is not in this exception's cause chain.
                            throw JsonParsingException(
                                message = e.message.toString(),
                                cause = e
                            )
                        }
                    }
                }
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

    /**
     * Passes through the socket client's rideChanged stream as it is. No HTTP request is made here
     * and none of the error mapping above applies.
     */
    override fun observeCurrentRide(): LiveData<RideModelJson> =
        socketIO.rideChanged
}
