/*
 * Calls on PaymentMethodApi are wrapped so that any error they throw is turned into one of the
 * app's own exception types before it reaches callers of PaymentService. Each of the four suspend
 * methods passes its token and id to the API unchanged, and on failure rethrows whatever mapError
 * returns. mapError sorts the error by type and sends HTTP errors to mapHttpError. mapHttpError
 * picks by status code and, for codes other than 401 and 500, parses the error body as
 * ApiErrorContainerJson and maps its reasonCode to a matching exception. A 401 also calls
 * App.getInstance().clearPrefsAndRestart() as a side effect before the exception is rethrown.
 */
package app.data.remote

import app.api.PaymentMethodApi
import app.error.*
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.remote.api.PaymentService
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.PaymentInitBankOfGeorgiaJson
import by.solrivo.data.remote.json.models.response.PaymentMethodJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Holds no state beyond the injected API, so the calls do not depend on each other and can run in
 * any order.
 */
class PaymentMethodsDataSource(private val paymentMethodsApi: PaymentMethodApi) : PaymentService {

    /**
     * Catching Throwable also catches coroutine cancellation, which is not an HttpException or
     * IOException, so mapError's else branch hands it back unchanged and cancellation still
     * propagates.
     */
    override suspend fun getPaymentMethods(token: String): List<PaymentMethodJson> =
        try {
            paymentMethodsApi.getMyPaymentMethods(token)
        } catch (e: Throwable) {
            throw mapError(e)
        }

    /**
     * Returns Unit, so any value the API call produces is dropped and only a thrown error reaches
     * the caller.
     */
    override suspend fun deletePaymentMethods(token: String, id: Int) {
        try {
            paymentMethodsApi.deletePaymentMethod(token, id)
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * The value returned is whatever the API's setDefaultPaymentMethod call gives for this id,
     * passed through without change.
     */
    override suspend fun getPaymentMethod(token: String, id: Int): PaymentMethodJson? =
        try {
            paymentMethodsApi.setDefaultPaymentMethod(token, id)
        } catch (e: Throwable) {
            throw mapError(e)
        }

    override suspend fun initBankOfGeorgiaPayment(token: String): PaymentInitBankOfGeorgiaJson =
        try {
            paymentMethodsApi.initBankOfGeorgiaPayment(token)
        } catch (e: Throwable) {
            throw mapError(e)
        }

    /**
     * The order of branches matters: UnknownHostException and SocketTimeoutException are both
     * IOExceptions, so they must be matched before the IOException branch or they would become
     * AuthException. For example, a SocketTimeoutException becomes PoorConnectionException and
     * keeps the original as its cause, while a plain IOException becomes AuthException with no
     * cause. TimeoutException is not an IOException and is matched here only by its own branch.
     */
    private fun mapError(e: Throwable): Throwable = when (e) {
        is HttpException -> mapHttpError(e)
        is UnknownHostException -> NetworkException()
        is TimeoutException, is SocketTimeoutException -> PoorConnectionException(message = e.localizedMessage, cause = e)
        is IOException -> AuthException()
        else -> e
    }

    private fun mapHttpError(e: HttpException): Throwable {
        // A new Moshi instance and adapter are built on every call, before the status switch. They
        // are built even for 401 and 500, where they are not used.
        val jsonAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
        return when (e.code()) {
            // The prefs are cleared and the app restarted during error mapping, for a 401 from any
            // of the four calls. The caller still receives an exception to handle after that.
            401 -> {
                App.getInstance().clearPrefsAndRestart()
                // Возвращаем исходный HttpException
                e
            }
            // The body is not read for a 500. The message comes from the HTTP status line through
            // e.message().
            500 -> CommonException(message = e.message(), cause = e)
            else -> {
                try {
                    // With no response or no error body there is nothing to parse, so the caller
                    // gets the original HttpException.
                    val body = e.response()?.errorBody() ?: return e

                    // The JSON text comes from a clone of the source's buffer, wrapped again as a
                    // ResponseBody with the original content type and length. If fromJson returns
                    // null, as it does for a body that is a JSON null, the original HttpException
                    // is returned.
                    val apiErrorContainerJson = jsonAdapter.fromJson(body.source().buffer().clone().asResponseBody(body.contentType(), body.contentLength()).string()) ?: return e

                    apiErrorContainerJson.apiError.run {
                        // reasonCode is matched as an exact, case-sensitive string. Each listed
                        // code yields an exception carrying the server's message and e as cause;
                        // for example, "COUPON_NOT_FOUND" gives CouponNotFoundException.
                        // "NOT_ENOUGH_MONEY_ON_BALANCE" yields a ServerException with no message
                        // or cause. Any code not listed falls through to an ApiException built
                        // from status, message, reasonCode and e.
                        when (reasonCode) {
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(message = message, cause = e)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = message, cause = e)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = message, cause = e)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(message = message, cause = e)
                            "PROMO_EXPIRED" -> PromotionExpiredException(message = message, cause = e)
                            "LOW_BATTERY" -> LowBatteryException(message = message, cause = e)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = message, cause = e)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = message, cause = e)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = message, cause = e)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = message, cause = e)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = message, cause = e)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(message = message, cause = e)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = message, cause = e)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(message = message, cause = e)
                            "CHARGE_FAILED" -> ChargeFailedException(message = message, cause = e)
                            "EMPTY_FILE" -> EmptyFileException(message = message, cause = e)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = message, cause = e)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = message, cause = e)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(message = message, cause = e)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = message, cause = e)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = message, cause = e)
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = message, cause = e)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = message, cause = e)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = message, cause = e)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = message, cause = e)
                            "CHARGE_ERROR" -> ChargeErrorException(message = message, cause = e)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = message, cause = e)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = message, cause = e)
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = message, cause = e)
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = message, cause = e)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = message, cause = e)
                            "ADDRESS_MISSED" -> AddressMissedException(message = message, cause = e)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = message, cause = e)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(message = message, cause = e)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = message, cause = e)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = message, cause = e)
                            "IMAGE_MISSED" -> ImageMissingException(message = message, cause = e)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = message, cause = e)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = message, cause = e)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = message, cause = e)
                            "BIKE_OFFLINE" -> BikeOfflineException(message = message, cause = e)
                            "PENALTY_CANCELED" -> PenaltyCancelledException(message = message, cause = e)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = message, cause = e)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = message, cause = e)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = message, cause = e)
                            "NO_BIND_CARD" -> NoBindCardException(message = message, cause = e)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = message, cause = e)
                            "BANK_ERROR" -> BankErrorException(message = message, cause = e)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(message = message, cause = e)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(message = message, cause = e)
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = message, cause = e)
                            else -> ApiException(status, message, reasonCode, e)
                        }
                    }
                } catch (ex: JsonDataException) {
                    // Only a body that is not JSON, or is JSON but doesn't fit
                    // ApiErrorContainerJson, is turned into JsonParsingException here. Other
                    // exceptions thrown while reading the body propagate.
                    JsonParsingException(message = ex.message.toString(), cause = ex)
                } catch (ex: JsonEncodingException) {
                    // Because ex.message may be null, calling toString() on it gives the text
                    // "null" rather than an empty message.
                    JsonParsingException(message = ex.message.toString(), cause = ex)
                }
            }
        }
    }
}
