package app.data.remote

import app.api.RideApi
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
import app.error.SubscriptionNotFoundException
import app.error.TooFrequentReservationException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.NotEnoughMoneyBalanceException
import app.remote.api.RideService
import app.socket.SocketClient

import by.solrivo.App
import by.solrivo.data.remote.json.models.request.PayForRidesJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import by.solrivo.data.remote.network.ApiErrorJson

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import okhttp3.ResponseBody.Companion.asResponseBody

import app.network.error.HttpException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Implements RideService by calling RideApi and turning its failures into the app's own exception
 * types.
 */
class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketClient
) : RideService {

    // Translates network failures and API error codes into app exceptions.
    override suspend fun payDebt(token: String, json: PayForRidesJson): List<RideModelJson>? {
        // An exception thrown inside the HttpException handler is not caught by the Throwable
        // handler below. Mapped API errors therefore reach the caller as built and are never
        // re-mapped as I/O failures.
        try {
            // A null list from payForRides is passed through as the result.
            return ridesApi.payForRides(token, json)
        } catch (ex: HttpException) {
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // A 401 clears stored preferences and restarts the app, then rethrows the original
            // HttpException. No error body is read in this case.
            if (ex.code() == 401) {
                App.getInstance().clearPrefsAndRestart()
                throw ex
            }
            // Any 500 becomes a CommonException carrying the HTTP message, and the error body is
            // never inspected.
            if (ex.code() == 500) {
                throw CommonException(ex.message(), ex)
            }
            // With no error body there is nothing to map, so the raw HttpException goes up
            // unchanged.
            val responseBody = ex.response()?.errorBody() ?: throw ex
            // Parsing a clone of the body's buffer leaves the error body's own bytes unconsumed
            // for any later reader.
            val source = responseBody.source().buffer.clone().asResponseBody(
                responseBody.contentType(),
                responseBody.contentLength()
            ).source()
            val apiError: ApiErrorJson = try {
                // A body that parses to null, or one with no apiError, also rethrows the raw
                // HttpException.
                adapter.fromJson(source)?.apiError ?: throw ex
            } catch (jex: JsonDataException) {
                // Only JsonDataException is wrapped here. Any other exception from fromJson
                // propagates as it is.
                throw JsonParsingException(jex.message.toString(), jex)
            }

            // Matching is on the exact reasonCode string. Each known code maps to its own
            // exception, built with the server message and the HttpException as cause.
            // NOT_ENOUGH_MONEY_ON_BALANCE is the exception to this: its exception is built with no
            // arguments, and it is distinct from NOT_ENOUGH_MONEY. Unrecognised codes become an
            // ApiException that keeps the type, message and reasonCode.
            throw when (apiError.reasonCode) {
                "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(apiError.message, ex)
                "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(apiError.message, ex)
                "MAX_RIDES_COUNT" -> MaxRidesCountException(apiError.message, ex)
                "NO_BIND_CARD" -> NoBindCardException(apiError.message, ex)
                "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                    apiError.message,
                    ex
                )

                "CHARGE_ERROR" -> ChargeErrorException(apiError.message, ex)
                "BANK_ERROR" -> BankErrorException(apiError.message, ex)
                "RIDE_NOT_FOUND" -> RideNotFoundException(apiError.message, ex)
                "NOT_ENOUGH_MONEY_ON_BALANCE" -> NotEnoughMoneyBalanceException()
                "BIKE_NOT_FOUND" -> BikeNotFoundException(apiError.message, ex)
                "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(apiError.message, ex)
                "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(apiError.message, ex)
                "BIKE_IN_PAUSE" -> BikeInPauseException(apiError.message, ex)
                "PROMO_EXPIRED" -> PromotionExpiredException(apiError.message, ex)
                "LOW_BATTERY" -> LowBatteryException(apiError.message, ex)
                "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(apiError.message, ex)
                "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(apiError.message, ex)
                "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(apiError.message, ex)
                "AMOUNT_TOO_SMALL" -> AmountTooSmallException(apiError.message, ex)
                "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(apiError.message, ex)
                "NO_MORE_BONUSES" -> NoMoreBonusesException(apiError.message, ex)
                "CHARGE_FAILED" -> ChargeFailedException(apiError.message, ex)
                "EMPTY_FILE" -> EmptyFileException(apiError.message, ex)
                "NOT_OWN_PENALTY" -> NotOwnPenaltyException(apiError.message, ex)
                "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(apiError.message, ex)
                "COUPON_NOT_FOUND" -> CouponNotFoundException(apiError.message, ex)
                "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(apiError.message, ex)
                "INVALID_SMS_CODE" -> InvalidSmsCodeException(apiError.message, ex)
                "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(apiError.message, ex)
                "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(apiError.message, ex)
                "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(apiError.message, ex)
                "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(apiError.message, ex)
                "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(apiError.message, ex)
                "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(apiError.message, ex)
                "PAYMENT_IN_PROCESS" -> PaymentInProgressException(apiError.message, ex)
                "PROMO_NOT_FOUND" -> PromotionNotFoundException(apiError.message, ex)
                "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(apiError.message, ex)
                "ADDRESS_MISSED" -> AddressMissedException(apiError.message, ex)
                "NO_COMPLETED_RULES" -> NoCompletedRulesException(apiError.message, ex)
                "TYPE_ID_MISSED" -> TypeIdMissingException(apiError.message, ex)
                "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(apiError.message, ex)
                "IMAGE_MISSED" -> ImageMissingException(apiError.message, ex)
                "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(apiError.message, ex)
                "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(apiError.message, ex)
                "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(apiError.message, ex)
                "BIKE_OFFLINE" -> BikeOfflineException(apiError.message, ex)
                "PENALTY_CANCELED" -> PenaltyCancelledException(apiError.message, ex)
                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationException(apiError.message, ex)
                "PROFILE_NOT_FILLED" -> ProfileNotFilledException(apiError.message, ex)
                "BIKE_NOT_RESERVED" -> BikeNotReservedException(apiError.message, ex)
                "DESCRIPTION_MISSED" -> DescriptionMissingException(apiError.message, ex)
                "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(apiError.message, ex)
                else ->
                    ApiException(
                        apiError.type,
                        apiError.message,
                        apiError.reasonCode, ex
                    )
            }
        } catch (ex: Throwable) {
            // Branch order matters. UnknownHostException and SocketTimeoutException are both
            // IOExceptions, so they must be tested before the IOException branch. That branch
            // turns every remaining I/O failure into AuthException. Anything that is not an
            // IOException or TimeoutException is rethrown unchanged, including coroutine
            // cancellation.
            throw when (ex) {
                is UnknownHostException -> NetworkException()
                is TimeoutException, is SocketTimeoutException ->
                    PoorConnectionException(ex.localizedMessage, ex)
                is IOException -> AuthException()
                else -> ex
            }
        }
    }
}
