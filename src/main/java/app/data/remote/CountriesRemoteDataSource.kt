/*
 * Fetches the country-code list from the remote country API and turns each kind of failure into an
 * exception type the rest of the app understands. A successful call returns the list unchanged. An
 * HTTP error first goes through a status-code check. If that does not end it, the error body is
 * read, parsed with Moshi as ApiErrorContainerJson, and its reasonCode picks a typed exception.
 * Any other failure of the API call itself is mapped by its exception class. Exceptions thrown
 * inside the HttpException branch leave the method directly, because a Kotlin catch clause never
 * catches what a sibling catch clause of the same try throws.
 */
package app.data.remote

import app.remote.api.CountryCodeService
import app.api.CountryApi
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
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
import app.error.MaxRidesCountException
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
import app.error.NotAcceptableSubscriptionException
import app.error.SubscriptionNotFoundException
import app.error.NotOneTimeSubscriptionException
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.CountryCodeJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Implements CountryCodeService by delegating to the injected CountryApi. It holds no state of its
 * own beyond that reference, so one instance can serve concurrent callers as far as this class is
 * concerned.
 */
internal class CountriesRemoteDataSource(private val countriesApi: CountryApi) : CountryCodeService {

    /**
     * Returns the API result or throws. Every failure path ends in a throw, so callers never
     * receive an empty or partial list in place of an error.
     */
    override suspend fun getCountryCodes(): List<CountryCodeJson> {
        // This outer try has two sibling handlers. HttpException is translated from the server's
        // error payload. Everything else thrown by getCountries goes to the Throwable handler. An
        // exception raised while translating an HttpException propagates directly to the caller
        // and is not remapped by the Throwable handler.
        try {
            return countriesApi.getCountries()
        } catch (httpException: HttpException) {
            // A fresh Moshi instance and adapter are built on every HTTP failure. This is only a
            // per-error cost; the success path never pays it.
            val errorAdapter = Moshi.Builder().build()
                    .adapter(ApiErrorContainerJson::class.java)
            // The when has no else branch, so every status other than 401 and 500 falls through to
            // body parsing. For example, a 409 response whose body carries reasonCode
            // "BIKE_OFFLINE" ends as BikeOfflineException with the server's message.
            when (httpException.code()) {
                // An unauthorized response resets the app before anything else happens. The error
                // body is never read in this case.
                401 -> {
                    App.getInstance().clearPrefsAndRestart()
                    // The original HttpException is rethrown rather than a mapped type, so callers
                    // still see the raw 401 after the reset has started.
                    throw httpException
                }
                // A 500 response is mapped without looking at the body. It becomes CommonException
                // carrying the HTTP status message, with the HttpException kept as its cause.
                500 -> {
                    // httpException.message() is the HTTP reason phrase from the response, not any
                    // message from the JSON body.
                    throw CommonException(message = httpException.message(), cause = httpException)
                }
            }
            // This inner try only converts body-reading and JSON failures into
            // JsonParsingException. The typed exception picked by the reasonCode mapping is
            // neither JsonDataException nor IOException, so it passes these catches and reaches
            // the caller unchanged.
            try {
                // Read a copy of the error body so the original stream stays untouched
                val json = httpException.response()?.errorBody()?.let {
                    // string() consumes the cloned buffer and decodes it with the charset from the
                    // content type, or UTF-8 when none is given. A missing error body or a null
                    // response falls to the elvis and rethrows the original HttpException.
                    it.source().buffer.clone().asResponseBody(it.contentType(), it.contentLength()).string()
                } ?: throw httpException

                // Moshi's fromJson returns null when the body is the JSON literal null, and that
                // case rethrows the HttpException. A body with the wrong shape instead throws
                // JsonDataException, and malformed JSON throws Moshi's JsonEncodingException,
                // which is an IOException. Both reach the catches below.
                val error = errorAdapter.fromJson(json) ?: throw httpException
                // Each branch below reads reasonCode, message and status from this one parsed
                // object.
                val apiError = error.apiError
                // Matching is by exact, case-sensitive string equality. A code absent from the
                // list becomes a generic ApiException carrying the status, message and reasonCode,
                // so callers can still branch on the raw code. NOT_ENOUGH_MONEY_ON_BALANCE maps to
                // a ServerException built with no message or cause, unlike every other branch.
                throw when (apiError.reasonCode) {
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(message = apiError.message, cause = httpException)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = apiError.message, cause = httpException)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = apiError.message, cause = httpException)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = apiError.message, cause = httpException)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(message = apiError.message, cause = httpException)
                    "PROMO_EXPIRED" -> PromotionExpiredException(message = apiError.message, cause = httpException)
                    "LOW_BATTERY" -> LowBatteryException(message = apiError.message, cause = httpException)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = apiError.message, cause = httpException)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = apiError.message, cause = httpException)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = apiError.message, cause = httpException)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiError.message, cause = httpException)
                    "MAX_RIDES_COUNT" -> MaxRidesCountException(message = apiError.message, cause = httpException)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = apiError.message, cause = httpException)
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = apiError.message, cause = httpException)
                    "EMPTY_FILE" -> EmptyFileException(message = apiError.message, cause = httpException)
                    "CHARGE_FAILED" -> ChargeFailedException(message = apiError.message, cause = httpException)
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiError.message, cause = httpException)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiError.message, cause = httpException)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiError.message, cause = httpException)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = apiError.message, cause = httpException)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = apiError.message, cause = httpException)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = apiError.message, cause = httpException)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = apiError.message, cause = httpException)
                    "CHARGE_ERROR" -> ChargeErrorException(message = apiError.message, cause = httpException)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiError.message, cause = httpException)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = apiError.message, cause = httpException)
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = apiError.message, cause = httpException)
                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = apiError.message, cause = httpException)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(message = apiError.message, cause = httpException)
                    "ADDRESS_MISSED" -> AddressMissedException(message = apiError.message, cause = httpException)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = apiError.message, cause = httpException)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(message = apiError.message, cause = httpException)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = apiError.message, cause = httpException)
                    "IMAGE_MISSED" -> ImageMissingException(message = apiError.message, cause = httpException)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = apiError.message, cause = httpException)
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = apiError.message, cause = httpException)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = apiError.message, cause = httpException)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = apiError.message, cause = httpException)
                    "BIKE_OFFLINE" -> BikeOfflineException(message = apiError.message, cause = httpException)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = apiError.message, cause = httpException)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = apiError.message, cause = httpException)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = apiError.message, cause = httpException)
                    "NO_BIND_CARD" -> NoBindCardException(message = apiError.message, cause = httpException)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = apiError.message, cause = httpException)
                    "BANK_ERROR" -> BankErrorException(message = apiError.message, cause = httpException)
                    "PENALTY_CANCELED" -> PenaltyCancelledException(message = apiError.message, cause = httpException)
                    "RIDE_NOT_FOUND" -> RideNotFoundException(message = apiError.message, cause = httpException)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(message = apiError.message, cause = httpException)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = apiError.message, cause = httpException)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = apiError.message, cause = httpException)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = apiError.message, cause = httpException)
                    else -> ApiException(apiError.status, apiError.message, apiError.reasonCode, httpException)
                }
            } catch (e: JsonDataException) {
                // Only JSON data and body read or syntax failures are wrapped here. A null message
                // becomes the text "null" through toString(). The typed exceptions from the mapping
                // above pass straight to the outer handler.
                throw JsonParsingException(message = e.message.toString(), cause = e)
            } catch (e: IOException) {
                // Both catches wrap the failure the same way, so a caller cannot tell a read error
                // from a data-shape error except by inspecting the cause.
                throw JsonParsingException(message = e.message.toString(), cause = e)
            }
        } catch (e: Throwable) {
            // Branch order matters. UnknownHostException and SocketTimeoutException are both
            // IOException subclasses, so they must be tested before the general IOException arm or
            // they would be reported as AuthException. TimeoutException here is the
            // java.util.concurrent type, which is not an IOException. Anything unmatched,
            // including coroutine cancellation, is rethrown as is.
            when (e) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException,
                is SocketTimeoutException ->
                    throw PoorConnectionException(message = e.localizedMessage, cause = e)
                is IOException -> throw AuthException()
                else -> throw e
            }
        }
    }

}
