/*
 * Fetches the user's unpaid penalties and pays a single penalty through PenaltyApi, turning any
 * failure into the app's own exception types. Both methods pass their arguments straight to the
 * API and return its result unchanged on success. On failure they run the same classification:
 * connection errors by Java exception type, HTTP errors first by status code, and all other HTTP
 * errors by the reason code parsed from the JSON error body. A 401 also calls
 * App.getInstance().clearPrefsAndRestart() before the error reaches the caller. The only state is
 * the injected API, so the two methods can be called in any order and concurrently.
 */
package app.data.remote

import by.solrivo.App
import app.remote.api.PenaltyService
import app.api.PenaltyApi
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import by.solrivo.data.remote.json.models.request.PayForPenaltyJson
import by.solrivo.data.remote.json.models.response.PenaltyModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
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
import app.error.ProfileNotFilledException
import app.error.PromotionExpiredException
import app.error.PromotionNotFoundException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.error.NotAcceptableSubscriptionException
import app.error.SubscriptionNotFoundException
import app.error.NotOneTimeSubscriptionException
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException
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
 * Implements PenaltyService by delegating each call to penaltiesApi and keeping no data of its own
 * between calls, so every request goes through the API.
 */
internal class PenaltiesDataSource(
        private val penaltiesApi: PenaltyApi
) : PenaltyService {
    /**
     * Asks the API for unpaid penalties with the given token and returns the list exactly as
     * received, so an empty list passes through as an empty list rather than an error.
     */
    override suspend fun getPenalties(apiToken: String): List<PenaltyModelJson> {
        // Only the API call sits inside this try. Exceptions thrown from the catch block are not
        // caught again by it, so each mapped exception leaves the method directly.
        return try {
            // On success the API's list is the method's result; nothing is filtered or sorted
            // here.
            penaltiesApi.getUnpaidPenalties(apiToken)
        } catch (err: Throwable) {
            // Branch order matters because Kotlin takes the first matching type.
            // UnknownHostException and SocketTimeoutException are both subclasses of IOException,
            // so they must be tested before the IOException branch; moved below it, they would
            // become AuthException. TimeoutException is not an IOException and is matched only by
            // its own branch. NetworkException and AuthException are built without message or
            // cause. Anything unmatched, including the CancellationException from coroutine
            // cancellation (an IllegalStateException), falls to the final else and is rethrown
            // unchanged, so cancellation still propagates.
            when (err) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = err.localizedMessage, cause = err)
                is IOException -> throw AuthException()
                is HttpException -> {
                    // A fresh Moshi instance and adapter are built on every HTTP failure,
                    // including 401 and 500 where they go unused; they only have to exist before
                    // the body parse further down.
                    val errorAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                    // The HTTP status of the failed response. It chooses between the three paths
                    // below, and the body is read only on the third.
                    val code = err.code()
                    // The 401 check comes first, so an unauthorized response never reaches body
                    // parsing. The restart is requested before the throw, so the caller still
                    // receives the original HttpException, not a mapped domain exception.
                    if (code == 401) {
                        // Side effect on the application object, run for every 401 from this call.
                        App.getInstance().clearPrefsAndRestart()
                        // Rethrows the same HttpException object, so callers can still read its
                        // code and response.
                        throw err
                    } else if (code == 500)
                        // A 500 skips the body entirely, so any reason code the server sent is
                        // ignored. CommonException carries err.message(), the HTTP status message,
                        // with the HttpException as cause.
                        throw CommonException(message = err.message(), cause = err)
                    else {
                        // Every other status takes this path, for example 400, 403, 404, 409, 502
                        // or 503. The inner try also catches what its own body throws, which is
                        // why the final catch of Throwable rethrows.
                        try {
                            // With no error body the original HttpException is thrown. The catch
                            // of Throwable below passes it on unchanged, so the caller sees the
                            // raw HTTP error.
                            val errorBody = err.response()?.errorBody() ?: throw err
                            // Read a copy of the buffered error body
                            val errorResponse = errorAdapter.fromJson(
                                    errorBody.source().buffer.clone()
                                            .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                            .string()
                            ) ?: throw err
                            // A when with only an else branch just binds errorResponse.apiError to
                            // a local. It always takes the else path, and the exception it yields
                            // is thrown.
                            throw when (val apiError = errorResponse.apiError) {
                                else -> {
                                    // Exact, case-sensitive match on the reason code. Example:
                                    // reasonCode "PENALTY_ALREADY_PAID" yields
                                    // PenaltyAlreadyPaidException with apiError.message and the
                                    // HttpException as cause. A code not listed, say
                                    // "SOMETHING_NEW", reaches the else and becomes ApiException
                                    // carrying the status, message, that code and the
                                    // HttpException. "NOT_ENOUGH_MONEY_ON_BALANCE" yields a
                                    // ServerException with neither message nor cause, unlike
                                    // "NOT_ENOUGH_MONEY". payPenalty has its own copy of this
                                    // table, so a new code must be added in both places.
                                    when (apiError.reasonCode) {

                                        "BIKE_NOT_FOUND" -> BikeNotFoundException(message = apiError.message, cause = err)
                                        "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = apiError.message, cause = err)
                                        "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = apiError.message, cause = err)
                                        "BIKE_IN_PAUSE" -> BikeInPauseException(message = apiError.message, cause = err)
                                        "PROMO_EXPIRED" -> PromotionExpiredException(message = apiError.message, cause = err)
                                        "LOW_BATTERY" -> LowBatteryException(message = apiError.message, cause = err)
                                        "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = apiError.message, cause = err)
                                        "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = apiError.message, cause = err)
                                        "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiError.message, cause = err)
                                        "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = apiError.message, cause = err)
                                        "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = apiError.message, cause = err)
                                        "MAX_RIDES_COUNT" -> MaxRidesCountException(message = apiError.message, cause = err)
                                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = apiError.message, cause = err)
                                        "NO_MORE_BONUSES" -> NoMoreBonusesException(message = apiError.message, cause = err)
                                        "CHARGE_FAILED" -> ChargeFailedException(message = apiError.message, cause = err)
                                        "EMPTY_FILE" -> EmptyFileException(message = apiError.message, cause = err)
                                        "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiError.message, cause = err)
                                        "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = apiError.message, cause = err)
                                        "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiError.message, cause = err)
                                        "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiError.message, cause = err)
                                        "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = apiError.message, cause = err)
                                        "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = apiError.message, cause = err)
                                        "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = apiError.message, cause = err)
                                        "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = apiError.message, cause = err)
                                        "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = apiError.message, cause = err)
                                        "CHARGE_ERROR" -> ChargeErrorException(message = apiError.message, cause = err)
                                        "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiError.message, cause = err)
                                        "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = apiError.message, cause = err)
                                        "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = apiError.message, cause = err)
                                        "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = apiError.message, cause = err)
                                        "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = apiError.message, cause = err)
                                        "ADDRESS_MISSED" -> AddressMissedException(message = apiError.message, cause = err)
                                        "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = apiError.message, cause = err)
                                        "TYPE_ID_MISSED" -> TypeIdMissingException(message = apiError.message, cause = err)
                                        "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = apiError.message, cause = err)
                                        "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = apiError.message, cause = err)
                                        "IMAGE_MISSED" -> ImageMissingException(message = apiError.message, cause = err)
                                        "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = apiError.message, cause = err)
                                        "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = apiError.message, cause = err)
                                        "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = apiError.message, cause = err)
                                        "BIKE_OFFLINE" -> BikeOfflineException(message = apiError.message, cause = err)
                                        "PENALTY_CANCELED" -> PenaltyCancelledException(message = apiError.message, cause = err)
                                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = apiError.message, cause = err)
                                        "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = apiError.message, cause = err)
                                        "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = apiError.message, cause = err)
                                        "NO_BIND_CARD" -> NoBindCardException(message = apiError.message, cause = err)
                                        "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = apiError.message, cause = err)
                                        "BANK_ERROR" -> BankErrorException(message = apiError.message, cause = err)
                                        "RIDE_NOT_FOUND" -> RideNotFoundException(message = apiError.message, cause = err)
                                        "DESCRIPTION_MISSED" -> DescriptionMissingException(message = apiError.message, cause = err)
                                        "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = apiError.message, cause = err)
                                        else -> ApiException(apiError.status, apiError.message, apiError.reasonCode, err)
                                    }
                                }
                            }
                        } catch (err: JsonDataException) {
                            // JsonDataException arises when the body is valid JSON but does not
                            // fit ApiErrorContainerJson. message.toString() turns a null message
                            // into the text "null".
                            throw JsonParsingException(message = err.message.toString(), cause = err)
                        } catch (err: JsonEncodingException) {
                            // JsonEncodingException arises when the body is not well-formed JSON,
                            // such as a plain-text or HTML error page. An IOException thrown while
                            // reading the body string is not caught here; it goes through the
                            // Throwable catch unchanged, so it reaches the caller raw instead of
                            // becoming AuthException.
                            throw JsonParsingException(message = err.message.toString(), cause = err)
                        } catch (err: Throwable) {
                            // This rethrows the mapped domain exception from the `throw when`
                            // above, as well as the HttpException rethrown when there is no error
                            // body or the JSON is null, all unchanged.
                            throw err
                        }
                    }
                }
                else -> throw err
            }
        }
    }

    /**
     * Sends the penalty id and the PayForPenaltyJson payload with the token, and returns the
     * PenaltyModelJson the API gives back. Its failure handling is a separate, identical copy of
     * the one in getPenalties, so any change to the mapping has to be made in both methods to keep
     * their errors consistent.
     */
    override suspend fun payPenalty(
            apiToken: String,
            id: Long,
            forPenalty: PayForPenaltyJson
    ): PenaltyModelJson {
        // As in getPenalties, exceptions thrown from this catch block escape the method without
        // being caught again, and nothing here retries the payment.
        return try {
            // On success the API's returned model is passed through unchanged as the result.
            penaltiesApi.payPenalty(apiToken, id, forPenalty)
        } catch (err: Throwable) {
            // Same branch order as in getPenalties. The two socket subclasses must be tested
            // before IOException, and the final else keeps coroutine cancellation and other
            // unlisted throwables unchanged.
            when (err) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = err.localizedMessage, cause = err)
                is IOException -> throw AuthException()
                is HttpException -> {
                    // Built per failure, exactly as in getPenalties, and unused on the 401 and 500
                    // paths.
                    val errorAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                    // The status alone decides the restart path, the generic-error path and the
                    // body-parse path.
                    val code = err.code()
                    // Checked before anything else, so a 401 from a payment attempt never reaches
                    // reason-code mapping.
                    if (code == 401) {
                        // Same application-level side effect as in getPenalties, triggered here by
                        // the payment call.
                        App.getInstance().clearPrefsAndRestart()
                        // The untouched HttpException goes to the caller after the restart
                        // request.
                        throw err
                    } else if (code == 500)
                        // The 500 path ignores the body, so a reason code such as "BANK_ERROR" in
                        // a 500 response still ends as CommonException rather than
                        // BankErrorException.
                        throw CommonException(message = err.message(), cause = err)
                    else {
                        // All statuses except 401 and 500 are parsed. Whatever this block throws
                        // is filtered by the catches below: the two Moshi errors are wrapped, and
                        // everything else passes through.
                        try {
                            // No error body means the original HttpException is what the caller
                            // receives.
                            val errorBody = err.response()?.errorBody() ?: throw err
                            // Read a copy of the buffered error body
                            val errorResponse = errorAdapter.fromJson(
                                    errorBody.source().buffer.clone()
                                            .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                            .string()
                            ) ?: throw err
                            // The lone else branch only names apiError; the mapped exception is
                            // thrown as the method's error.
                            throw when (val apiError = errorResponse.apiError) {
                                else -> {
                                    // Identical table to getPenalties. For a payment,
                                    // "PENALTY_ALREADY_PAID", "PENALTY_CANCELED",
                                    // "NOT_OWN_PENALTY", "NO_BIND_CARD" and "PAYMENT_IN_PROCESS"
                                    // each get their own exception type, while any unlisted code
                                    // falls back to ApiException with the raw status and code.
                                    when (apiError.reasonCode) {

                                        "BIKE_NOT_FOUND" -> BikeNotFoundException(message = apiError.message, cause = err)
                                        "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = apiError.message, cause = err)
                                        "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = apiError.message, cause = err)
                                        "BIKE_IN_PAUSE" -> BikeInPauseException(message = apiError.message, cause = err)
                                        "PROMO_EXPIRED" -> PromotionExpiredException(message = apiError.message, cause = err)
                                        "LOW_BATTERY" -> LowBatteryException(message = apiError.message, cause = err)
                                        "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = apiError.message, cause = err)
                                        "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = apiError.message, cause = err)
                                        "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiError.message, cause = err)
                                        "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = apiError.message, cause = err)
                                        "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = apiError.message, cause = err)
                                        "MAX_RIDES_COUNT" -> MaxRidesCountException(message = apiError.message, cause = err)
                                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = apiError.message, cause = err)
                                        "NO_MORE_BONUSES" -> NoMoreBonusesException(message = apiError.message, cause = err)
                                        "CHARGE_FAILED" -> ChargeFailedException(message = apiError.message, cause = err)
                                        "EMPTY_FILE" -> EmptyFileException(message = apiError.message, cause = err)
                                        "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiError.message, cause = err)
                                        "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = apiError.message, cause = err)
                                        "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiError.message, cause = err)
                                        "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiError.message, cause = err)
                                        "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = apiError.message, cause = err)
                                        "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = apiError.message, cause = err)
                                        "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = apiError.message, cause = err)
                                        "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = apiError.message, cause = err)
                                        "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = apiError.message, cause = err)
                                        "CHARGE_ERROR" -> ChargeErrorException(message = apiError.message, cause = err)
                                        "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiError.message, cause = err)
                                        "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = apiError.message, cause = err)
                                        "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = apiError.message, cause = err)
                                        "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = apiError.message, cause = err)
                                        "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = apiError.message, cause = err)
                                        "ADDRESS_MISSED" -> AddressMissedException(message = apiError.message, cause = err)
                                        "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = apiError.message, cause = err)
                                        "TYPE_ID_MISSED" -> TypeIdMissingException(message = apiError.message, cause = err)
                                        "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = apiError.message, cause = err)
                                        "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = apiError.message, cause = err)
                                        "IMAGE_MISSED" -> ImageMissingException(message = apiError.message, cause = err)
                                        "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = apiError.message, cause = err)
                                        "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = apiError.message, cause = err)
                                        "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = apiError.message, cause = err)
                                        "BIKE_OFFLINE" -> BikeOfflineException(message = apiError.message, cause = err)
                                        "PENALTY_CANCELED" -> PenaltyCancelledException(message = apiError.message, cause = err)
                                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = apiError.message, cause = err)
                                        "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = apiError.message, cause = err)
                                        "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = apiError.message, cause = err)
                                        "NO_BIND_CARD" -> NoBindCardException(message = apiError.message, cause = err)
                                        "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = apiError.message, cause = err)
                                        "BANK_ERROR" -> BankErrorException(message = apiError.message, cause = err)
                                        "RIDE_NOT_FOUND" -> RideNotFoundException(message = apiError.message, cause = err)
                                        "DESCRIPTION_MISSED" -> DescriptionMissingException(message = apiError.message, cause = err)
                                        "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = apiError.message, cause = err)
                                        else -> ApiException(apiError.status, apiError.message, apiError.reasonCode, err)
                                    }
                                }
                            }
                        } catch (err: JsonDataException) {
                            // Well-formed but mismatched JSON becomes JsonParsingException,
                            // keeping the Moshi exception as cause.
                            throw JsonParsingException(message = err.message.toString(), cause = err)
                        } catch (err: JsonEncodingException) {
                            // Malformed JSON also becomes JsonParsingException. Other failures
                            // while reading the body leave through the Throwable catch unchanged.
                            throw JsonParsingException(message = err.message.toString(), cause = err)
                        } catch (err: Throwable) {
                            // Domain exceptions thrown by the reason-code mapping and the bare
                            // HttpException leave here unchanged.
                            throw err
                        }
                    }
                }
                else -> throw err
            }
        }
    }
}
