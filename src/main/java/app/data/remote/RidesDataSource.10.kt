package app.data.remote

import by.solrivo.App
import by.solrivo.data.RidesRemoteSource
import app.api.RideApi
import by.solrivo.data.remote.api.socket.SocketIoClient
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
import app.error.ImageMissingException
import by.solrivo.domain.error.IncorrectRideStatusException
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

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import okhttp3.ResponseBody.Companion.asResponseBody

import app.network.error.HttpException

/**
 * Remote source for ride calls. It converts HTTP errors, server reason codes and transport
 * failures into typed exceptions.
 */
class RidesDataSource(val ridesApi: RideApi, socketIO: SocketIoClient) : RidesRemoteSource {

    /**
     * Asks the server to turn the lights on for the ride with this id and returns the updated
     * ride. Every failure is translated into an app or domain exception before reaching the
     * caller.
     */
    override suspend fun turnOnLight(token: String, id: Int): RideModelJson {
        return try {
            ridesApi.turnOnLights(token, id)
        } catch (e: Throwable) {
            // Every branch yields a Throwable that is thrown here, so this method either returns a
            // ride or throws. A caller never receives a null or partial result.
            throw when (e) {
                is HttpException -> {
                    // A fresh Moshi adapter is built on every HTTP failure. It is used only by the
                    // fallback branch.
                    val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                    // Only 401 and 500 are handled specially. Every other status, including 4xx
                    // codes, goes through reason-code parsing of the error body.
                    when (e.code()) {
                        // A 401 response wipes stored preferences and restarts the app as a side
                        // effect. The original HttpException is still thrown, so callers must not
                        // expect a domain exception for this status.
                        401 -> {
                            App.getInstance().clearPrefsAndRestart()
                            e
                        }
                        // A 500 response never has its body parsed. It always becomes
                        // CommonException carrying the HTTP status message.
                        500 -> CommonException(
                            message = e.message(),
                            cause = e
                        )
                        else -> {
                            // With no error body there is nothing to match on, so the original
                            // HttpException is thrown as-is.
                            val body = e.response()?.errorBody() ?: throw e
                            // Any failure while parsing is caught below. Moshi's
                            // JsonEncodingException for malformed JSON is an IOException, not a
                            // JsonDataException, so it reaches the generic catch and is rethrown
                            // raw. It is not mapped to AuthException, because that mapping only
                            // applies to failures outside HttpException.
                            try {
                                // Parse a copy of the buffered error body so the original stays unread
                                val error = adapter.fromJson(body.source().buffer.clone().asResponseBody(body.contentType(), body.contentLength()).string()) ?: throw e
                                // Each known reason code maps to its own exception, keeping the
                                // server message and the HttpException as cause. An unknown code
                                // falls through to ApiException with status, message and reason
                                // code, so no parsed error body is lost.
                                when (error.apiError.reasonCode) {
                                    "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_IN_PAUSE" -> BikeInPauseException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROMO_EXPIRED" -> PromotionExpiredException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "LOW_BATTERY" -> LowBatteryException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> NotEnoughMoneyOnBalanceException()
                                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CHARGE_FAILED" -> ChargeFailedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "EMPTY_FILE" -> EmptyFileException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CHARGE_ERROR" -> ChargeErrorException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PAYMENT_IN_PROCESS" -> PaymentInProcessException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROMO_NOT_FOUND" -> PromoNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "ADDRESS_MISSED" -> AddressMissedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "TYPE_ID_MISSED" -> TypeIdMissingException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "IMAGE_MISSED" -> ImageMissingException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_OFFLINE" -> BikeOfflineException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PENALTY_CANCELED" -> PenaltyCanceledException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NO_BIND_CARD" -> NoBindCardException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BANK_ERROR" -> BankErrorException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "RIDE_NOT_FOUND" -> RideNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    else -> ApiException(error.apiError.status, error.apiError.message, error.apiError.reasonCode, e)
                                }
                            } catch (e: JsonDataException) {
                                // The body was valid JSON but did not fit ApiErrorContainerJson,
                                // for example a missing or wrongly typed field.
                                JsonParsingException(message = e.message.toString(), cause = e)
                            } catch (f: Throwable) {
                                // This also carries the original HttpException when the body
                                // parses to JSON null, because the throw inside the try lands
                                // here. So a null parse ends in the same exception as a missing
                                // body.
                                f
                            }
                        }
                    }
                }
                else -> {
                    // Order matters here: UnknownHostException and SocketTimeoutException are both
                    // IOExceptions, so they must be matched before the IOException branch. Any
                    // other IOException becomes AuthException. Anything else, including coroutine
                    // cancellation, is rethrown unchanged.
                    when (e) {
                        is UnknownHostException -> NetworkException()
                        is TimeoutException, is SocketTimeoutException -> PoorConnectionException(message = e.localizedMessage, cause = e)
                        is IOException -> AuthException()
                        else -> e
                    }
                }
            }
        }
    }
}
