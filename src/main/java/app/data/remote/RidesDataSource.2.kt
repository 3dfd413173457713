package app.data.remote

import app.remote.api.RideService
import app.data.remote.error.*
import app.api.RideApi
import app.domain.error.*
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.HistoryListModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.asResponseBody
import app.network.error.HttpException

class RidesDataSource(private val ridesApi: RideApi) : RideService {

    /**
     * Exceptions thrown inside the HttpException handler are not caught by the Throwable handler
     * below, so they reach the caller as they are.
     */
    override suspend fun getHistoryList(token: String): List<HistoryListModelJson> {
        try {
            return ridesApi.getRideHistory(token)
        } catch (e: HttpException) {
            // A new Moshi instance is built on each HTTP error, although only the fallback branch
            // reads the error body.
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(ApiErrorContainerJson::class.java)
            val error: Exception
            val responseCode = e.code()

            when (responseCode) {
                401 -> {
                    // Prefs are cleared and the app restarted, and the original HttpException is
                    // still thrown so the caller stops as well.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                // A 500 maps straight to CommonException without reading the error body.
                500 -> throw CommonException(message = e.message(), cause = e)
                else -> {
                    try {
                        // When there is no response or no error body, the original HttpException
                        // is rethrown unchanged.
                        val errorBody = e.response()?.errorBody() ?: throw e
                        // Parse a copy of the buffered body so the error body itself is not consumed
                        val errorBodyCopy = errorBody.source().buffer.clone()
                            .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        // fromJson returns null when the body is the JSON literal null, and that
                        // case also rethrows the original HttpException.
                        val apiError = (jsonAdapter.fromJson(errorBodyCopy.string()) ?: throw e).apiError
                        // Each known reasonCode maps to its own exception carrying the server
                        // message. Any other code becomes ApiException, which keeps the status and
                        // the code.
                        error = when (apiError.reasonCode) {
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(message = apiError.message, cause = e)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = apiError.message, cause = e)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = apiError.message, cause = e)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(message = apiError.message, cause = e)
                            "PROMO_EXPIRED" -> PromotionExpiredException(message = apiError.message, cause = e)
                            "LOW_BATTERY" -> LowBatteryException(message = apiError.message, cause = e)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = apiError.message, cause = e)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = apiError.message, cause = e)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiError.message, cause = e)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = apiError.message, cause = e)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = apiError.message, cause = e)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(message = apiError.message, cause = e)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = apiError.message, cause = e)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(message = apiError.message, cause = e)
                            "CHARGE_FAILED" -> ChargeFailedException(message = apiError.message, cause = e)
                            "EMPTY_FILE" -> EmptyFileException(message = apiError.message, cause = e)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiError.message, cause = e)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = apiError.message, cause = e)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiError.message, cause = e)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiError.message, cause = e)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = apiError.message, cause = e)
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = apiError.message, cause = e)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = apiError.message, cause = e)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = apiError.message, cause = e)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = apiError.message, cause = e)
                            "CHARGE_ERROR" -> ChargeErrorException(message = apiError.message, cause = e)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiError.message, cause = e)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = apiError.message, cause = e)
                            "PAYMENT_IN_PROCESS" -> PaymentInProcessException(message = apiError.message, cause = e)
                            "PROMO_NOT_FOUND" -> PromoNotFoundException(message = apiError.message, cause = e)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissingException(message = apiError.message, cause = e)
                            "ADDRESS_MISSED" -> AddressMissingException(message = apiError.message, cause = e)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = apiError.message, cause = e)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(message = apiError.message, cause = e)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = apiError.message, cause = e)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = apiError.message, cause = e)
                            "IMAGE_MISSED" -> ImageMissingException(message = apiError.message, cause = e)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = apiError.message, cause = e)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = apiError.message, cause = e)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = apiError.message, cause = e)
                            "BIKE_OFFLINE" -> BikeOfflineException(message = apiError.message, cause = e)
                            "PENALTY_CANCELED" -> PenaltyCanceledException(message = apiError.message, cause = e)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = apiError.message, cause = e)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = apiError.message, cause = e)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = apiError.message, cause = e)
                            "NO_BIND_CARD" -> NoBindCardException(message = apiError.message, cause = e)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = apiError.message, cause = e)
                            "BANK_ERROR" -> BankErrorException(message = apiError.message, cause = e)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(message = apiError.message, cause = e)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(message = apiError.message, cause = e)
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = apiError.message, cause = e)
                            else -> ApiException(status = apiError.status, message = apiError.message, reasonCode = apiError.reasonCode, cause = e)
                        }
                    } catch (e: JsonDataException) {
                        // A null message becomes the text "null" through toString.
                        throw JsonParsingException(message = e.message.toString(), cause = e)
                    } catch (e: Throwable) {
                        // Other parse failures, such as an IOException while reading the body,
                        // propagate as they are. They do not reach the outer handler's network
                        // mapping.
                        throw e
                    }
                    // This is reached only when the when expression produced an exception, so
                    // error is always assigned here.
                    throw error
                }
            }
        } catch (e: Throwable) {
            // The order matters. UnknownHostException and SocketTimeoutException are both
            // IOExceptions, so they must be matched before the IOException case, or they would
            // become AuthException.
            when (e) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = e.localizedMessage, cause = e)
                is IOException -> throw AuthException()
                else -> throw e
            }
        }
    }
}
