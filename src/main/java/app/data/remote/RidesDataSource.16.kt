package app.data.remote

import by.solrivo.App
import app.remote.api.RideService
import app.api.RideApi
import app.socket.SocketClient
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import by.solrivo.data.remote.error.NotEnoughMoneyOnBalanceException
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import app.error.AccountBlockedException
import app.error.AddressMissedException
import app.error.AmountTooSmallException
import app.error.BankErrorException
import by.solrivo.domain.exception.BikeAlreadyInUseException
import by.solrivo.domain.exception.BikeInPauseException
import by.solrivo.domain.exception.BikeInServiceModeException
import by.solrivo.domain.exception.BikeNotFoundException
import by.solrivo.domain.exception.BikeNotReservedException
import app.error.BikeNumberMissedException
import by.solrivo.domain.exception.BikeOfflineException
import by.solrivo.domain.exception.BikeReservedByOtherUserException
import app.error.CategoryNotFoundException
import app.error.CategoryTypeNotFoundException
import app.error.ChargeErrorException
import app.error.ChargeFailedException
import app.error.CommonException
import app.error.ComplainAlreadyExistException
import app.error.CouponAlreadyUsedException
import by.solrivo.domain.exception.CouponNotFoundException
import app.error.DescriptionMissingException
import by.solrivo.domain.exception.EmptyFileException
import app.error.ImageMissingException
import by.solrivo.domain.exception.IncorrectRideStatusException
import by.solrivo.domain.exception.InvalidSmsCodeException
import app.error.JsonParsingException
import by.solrivo.domain.exception.LowBatteryException
import by.solrivo.domain.exception.MaxRidesCountException
import by.solrivo.domain.exception.MaxUploadSizeExceededException
import by.solrivo.domain.exception.NoBindCardException
import by.solrivo.domain.exception.NoCompletedRulesException
import by.solrivo.domain.exception.NoMoreBonusesException
import by.solrivo.domain.exception.NotAcceptableSubscriptionException
import app.error.NotEnoughMoneyException
import by.solrivo.domain.exception.NotOneTimeSubscriptionException
import app.error.NotOwnPenaltyException
import by.solrivo.domain.exception.NotPaidPenaltiesExistException
import by.solrivo.domain.exception.NotPaidRideExistException
import by.solrivo.domain.exception.PaymentInProcessException
import by.solrivo.domain.exception.PaymentMethodNotFoundException
import by.solrivo.domain.exception.PenaltyAlreadyPaidException
import by.solrivo.domain.exception.PenaltyCanceledException
import by.solrivo.domain.exception.PenaltyNotFoundException
import app.error.PoorConnectionException
import by.solrivo.domain.exception.ProfileNotFilledException
import by.solrivo.domain.exception.PromoNotFoundException
import app.error.PromotionExpiredException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import by.solrivo.domain.exception.SubscriptionNotFoundException
import by.solrivo.domain.exception.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import by.solrivo.domain.exception.UserSubscriptionExpiredException
import by.solrivo.domain.exception.UserSubscriptionNotFoundException

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import okhttp3.ResponseBody.Companion.asResponseBody

import app.network.error.HttpException

/**
 * Implements RideService over ridesApi, turning HTTP, error-body parsing and connection failures
 * into the app's typed exceptions.
 */
class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketClient
) : RideService {

    /**
     * Retries the unlock for ride id with the given token. On success it returns the server's ride
     * model; otherwise it throws one of the typed exceptions mapped below.
     */
    override suspend fun retryUnlock(token: String, id: Int): RideModelJson {
        return try {
            // Only an exception thrown by this call reaches the catch clauses below.
            ridesApi.retryUnlock(token, id)
        } catch (httpError: HttpException) {
            // A new adapter is built on every failed call. It is only needed on this error path,
            // and a successful call never pays for it.
            val rideAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            when (httpError.code()) {
                401 -> {
                    // clearPrefsAndRestart runs before the original 401 error is rethrown, so the
                    // caller still receives the failure. It is not mapped to AuthException or to
                    // any reason-code exception.
                    App.getInstance().clearPrefsAndRestart()
                    throw httpError
                }
                // A 500 ignores any error body and surfaces only the HTTP status message, with the
                // original error kept as the cause.
                500 -> {
                    throw CommonException(
                        message = httpError.message(),
                        cause = httpError
                    )
                }
                else -> {
                    // Only JsonDataException is converted here. The mapped exceptions thrown below
                    // and any other failure while reading the body pass through to the caller
                    // unchanged.
                    try {
                        // The clone holds only bytes already in the source's buffer, so parsing
                        // relies on the error body having been buffered before this point. Reading
                        // the copy leaves errorBody itself unconsumed for anyone who later reads
                        // it through httpError. A missing response or missing body rethrows the
                        // original HttpException.
                        val errorBody = httpError.response()?.errorBody() ?: throw httpError
                        // parse a copy of the buffered error body
                        val responseErrorParsed = rideAdapter.fromJson(
                            errorBody.source().buffer.clone()
                                .asResponseBody(
                                    errorBody.contentType(),
                                    errorBody.contentLength()
                                ).string()
                        ) ?: throw httpError
                        // Reason codes match exactly and case-sensitively. Each known code becomes
                        // its own exception carrying the server's message, with httpError as the
                        // cause. The one exception is NOT_ENOUGH_MONEY_ON_BALANCE, which is thrown
                        // with neither. A body that parses to JSON null rethrows httpError and
                        // never reaches this mapping.
                        throw when (responseErrorParsed.apiError.reasonCode) {
                            "BIKE_IN_SERVICE_MODE" ->
                                BikeInServiceModeException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "BIKE_ALREADY_IN_USE" ->
                                BikeAlreadyInUseException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "BIKE_NOT_FOUND" ->
                                BikeNotFoundException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "BIKE_OFFLINE" ->
                                BikeOfflineException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "BIKE_NUMBER_MISSED" ->
                                BikeNumberMissedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "BIKE_NOT_RESERVED" ->
                                BikeNotReservedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "BIKE_RESERVED_BY_OTHER_USER" -> {
                                BikeReservedByOtherUserException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            }

                            "BIKE_IN_PAUSE" ->
                                BikeInPauseException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "LOW_BATTERY" ->
                                LowBatteryException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "PROFILE_NOT_FILLED" ->
                                ProfileNotFilledException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "INCORRECT_RIDE_STATUS" ->
                                IncorrectRideStatusException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NOT_PAID_RIDE_EXIST" ->
                                NotPaidRideExistException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" ->
                                TooFrequentReservationSameBikeException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "CATEGORY_TYPE_NOT_FOUND" ->
                                CategoryTypeNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "CATEGORY_NOT_FOUND" ->
                                CategoryNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "TYPE_ID_MISSED" ->
                                TypeIdMissingException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "RIDE_NOT_FOUND" ->
                                RideNotFoundException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "ACCOUNT_IS_BLOCKED" ->
                                AccountBlockedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NO_COMPLETED_RULES" ->
                                NoCompletedRulesException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "SUBSCRIPTION_NOT_FOUND" ->
                                SubscriptionNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "USER_SUBSCRIPTION_EXPIRED" ->
                                UserSubscriptionExpiredException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "USER_SUBSCRIPTION_NOT_FOUND" ->
                                UserSubscriptionNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NOT_ONE_TIME_SUBSCRIPTION" ->
                                NotOneTimeSubscriptionException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "MAX_RIDES_COUNT" ->
                                MaxRidesCountException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "COUPON_NOT_FOUND" ->
                                CouponNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "PROMO_NOT_FOUND" ->
                                PromoNotFoundException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "COUPON_CODE_ALREADY_USED" ->
                                CouponAlreadyUsedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "PROMO_EXPIRED" ->
                                PromotionExpiredException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NO_BIND_CARD" ->
                                NoBindCardException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NO_MORE_BONUSES" ->
                                NoMoreBonusesException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "PROMO_BONUS_ALREADY_RECEIVED" ->
                                PromotionReceivedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "CHARGE_ERROR" ->
                                ChargeErrorException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "BANK_ERROR" ->
                                BankErrorException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "CHARGE_FAILED" ->
                                ChargeFailedException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "PAYMENT_METHOD_NOT_FOUND" ->
                                PaymentMethodNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PAYMENT_IN_PROCESS" ->
                                PaymentInProcessException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NOT_ACCEPTABLE_SUBSCRIPTION" ->
                                NotAcceptableSubscriptionException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NOT_ENOUGH_MONEY" ->
                                NotEnoughMoneyException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" ->
                                NotEnoughMoneyOnBalanceException()
                            "AMOUNT_TOO_SMALL" ->
                                AmountTooSmallException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PENALTY_NOT_FOUND" ->
                                PenaltyNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PENALTY_CANCELED" ->
                                PenaltyCanceledException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PENALTY_ALREADY_PAID" ->
                                PenaltyAlreadyPaidException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NOT_OWN_PENALTY" ->
                                NotOwnPenaltyException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "COMPLAIN_ALREADY_EXIST" ->
                                ComplainAlreadyExistException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "ADDRESS_MISSED" ->
                                AddressMissedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "DESCRIPTION_MISSED" ->
                                DescriptionMissingException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "IMAGE_MISSED" ->
                                ImageMissingException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "MAX_UPLOAD_SIZE_EXCEEDED" ->
                                MaxUploadSizeExceededException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "EMPTY_FILE" ->
                                EmptyFileException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "NOT_PAID_PENALTIES_EXIST" ->
                                NotPaidPenaltiesExistException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "INVALID_SMS_CODE" ->
                                InvalidSmsCodeException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            else -> {
                                // Unknown reason codes keep the server's status, message and code
                                // in a generic ApiException, so nothing from the body is lost.
                                ApiException(responseErrorParsed.apiError.status,
                                    responseErrorParsed.apiError.message,
                                    responseErrorParsed.apiError.reasonCode,
                                    httpError)
                            }
                        }
                    } catch (httpIOError: JsonDataException) {
                        // A body that is valid JSON but does not fit ApiErrorContainerJson, such
                        // as one with a wrong field type, lands here. If the parser gives no
                        // message, the text becomes "null".
                        throw JsonParsingException(message = httpIOError.message.toString(),
                            cause = httpIOError)
                    }
                }
            }
        } catch (connectionError: Throwable) {
            // Only failures of the call itself arrive here. Anything thrown inside the
            // HttpException handler above skips this clause and reaches the caller as is. Branch
            // order matters: UnknownHostException and SocketTimeoutException are IOException
            // subclasses, so testing IOException first would turn them into AuthException. Every
            // other throwable, including coroutine cancellation, is rethrown unchanged.
            when (connectionError) {
                is UnknownHostException -> throw NetworkException()

                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message =
                connectionError.localizedMessage,
                    cause = connectionError)

                is IOException -> throw AuthException()

                else -> throw  connectionError
            }
        }
    }
}
