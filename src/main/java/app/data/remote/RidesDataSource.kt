package app.data.remote

import by.solrivo.App
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import app.remote.api.RideService
import app.api.RideApi
import app.socket.SocketClient
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.NotEnoughMoneyOnBalanceException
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
import app.error.MaxRideCountException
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
import app.error.PromotionExpiredException
import app.error.PromotionNotFoundException
import app.error.PromotionReceivedException
import app.error.ProfileNotFilledException
import app.error.RideNotFoundException
import app.error.SubscriptionNotAcceptableException
import app.error.SubscriptionNotFoundException
import app.error.SubscriptionNotOneTimeException
import app.error.TooFrequentReservationException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException

import app.network.error.HttpException
import okhttp3.ResponseBody.Companion.asResponseBody
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * RideService implementation that calls RideApi and turns transport and HTTP failures into the
 * app's own exception types.
 */
class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketClient
) : RideService {

    /**
     * Pauses the ride and returns the server's ride model. Never returns on failure: every error
     * leaves as one of the mapped exceptions below or is rethrown as is.
     */
    override suspend fun pauseRide(token: String, rideId: Int): RideModelJson {
        return try {
            // Only this call is covered by the two catch clauses. Anything thrown inside the
            // HttpException handler is not caught by the Throwable clause, so mapped API errors
            // reach the caller unchanged.
            ridesApi.pauseRide(token, rideId)
        } catch (ex: HttpException) {
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // Codes other than 401 and 500 fall through to parsing the error body.
            when (ex.code()) {
                401 -> {
                    // The session is treated as invalid: stored preferences are wiped and the app
                    // restarted before the original HttpException is rethrown.
                    App.getInstance().clearPrefsAndRestart()
                    throw ex
                }
                500 -> {
                    // A 500 skips body parsing, so any reasonCode the server sent with it is
                    // ignored.
                    throw CommonException(message = ex.message(), cause = ex)
                }
            }
            try {
                // With no error body, or a body that parses to null, the original HttpException is
                // rethrown rather than a mapped one.
                val errorBody = ex.response()?.errorBody() ?: throw ex
                // Read a copy of the buffered error body so the original stays intact
                val errorContainer = adapter.fromJson(
                    errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                ) ?: throw ex
                // Each known reasonCode maps to its own exception carrying the server message and
                // the HttpException as cause. NOT_ENOUGH_MONEY_ON_BALANCE is the one case built
                // without either. An unknown code keeps status, message and reasonCode in a
                // generic ApiException so callers can still branch on it.
                val jsonException = when (errorContainer.apiError.reasonCode) {
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = ex, message = errorContainer.apiError.message)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = ex, message = errorContainer.apiError.message)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "PENALTY_CANCELED" -> PenaltyCancelledException(cause = ex, message = errorContainer.apiError.message)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = ex, message = errorContainer.apiError.message)
                    "NO_BIND_CARD" -> NoBindCardException(cause = ex, message = errorContainer.apiError.message)
                    "CHARGE_ERROR" -> ChargeErrorException(cause = ex, message = errorContainer.apiError.message)
                    "CHARGE_FAILED" -> ChargeFailedException(cause = ex, message = errorContainer.apiError.message)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "BANK_ERROR" -> BankErrorException(cause = ex, message = errorContainer.apiError.message)
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(cause = ex, message = errorContainer.apiError.message)
                    "RIDE_NOT_FOUND" -> RideNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = ex, message = errorContainer.apiError.message)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = ex, message = errorContainer.apiError.message)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> SubscriptionNotOneTimeException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = ex, message = errorContainer.apiError.message)
                    "MAX_RIDES_COUNT" -> MaxRideCountException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = ex, message = errorContainer.apiError.message)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = ex, message = errorContainer.apiError.message)
                    "ADDRESS_MISSED" -> AddressMissedException(cause = ex, message = errorContainer.apiError.message)
                    "IMAGE_MISSED" -> ImageMissingException(cause = ex, message = errorContainer.apiError.message)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = ex, message = errorContainer.apiError.message)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> SubscriptionNotAcceptableException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> NotEnoughMoneyOnBalanceException()
                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "PROMO_EXPIRED" -> PromotionExpiredException(cause = ex, message = errorContainer.apiError.message)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = ex, message = errorContainer.apiError.message)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = ex, message = errorContainer.apiError.message)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = ex, message = errorContainer.apiError.message)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = ex, message = errorContainer.apiError.message)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = ex, message = errorContainer.apiError.message)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = ex, message = errorContainer.apiError.message)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = ex, message = errorContainer.apiError.message)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "LOW_BATTERY" -> LowBatteryException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_OFFLINE" -> BikeOfflineException(cause = ex, message = errorContainer.apiError.message)
                    "EMPTY_FILE" -> EmptyFileException(cause = ex, message = errorContainer.apiError.message)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = ex, message = errorContainer.apiError.message)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = ex, message = errorContainer.apiError.message)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = ex, message = errorContainer.apiError.message)
                    else -> ApiException(
                        cause = ex,
                        status = errorContainer.apiError.status,
                        message = errorContainer.apiError.message,
                        reasonCode = errorContainer.apiError.reasonCode
                    )
                }
                // Thrown inside the inner try, but that try only catches JsonDataException, so the
                // mapped exception is not rewrapped.
                throw jsonException
            } catch (jsonEx: JsonDataException) {
                // Only JsonDataException, meaning a body whose JSON does not match
                // ApiErrorContainerJson, is wrapped here. Other failures while reading the body
                // propagate as thrown.
                throw JsonParsingException(message = jsonEx.message.toString(), cause = jsonEx)
            }
        } catch (ex: Throwable) {
            // Order matters. SocketTimeoutException and UnknownHostException are both
            // IOExceptions, so they must be tested before the IOException branch, or they would
            // become AuthException. The java.util.concurrent TimeoutException is not an
            // IOException and is matched explicitly. Any remaining IOException becomes
            // AuthException, and every other Throwable is rethrown untouched.
            when (ex) {
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = ex.localizedMessage, cause = ex)
                is UnknownHostException -> throw NetworkException()
                is IOException -> throw AuthException()
                else -> throw ex
            }
        }
    }

}
