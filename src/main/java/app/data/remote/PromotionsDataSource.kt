/*
 * Wraps three promotion calls on PromotionApi and turns each failure they raise into one of the
 * app's own exception types: fetching the list, fetching one promotion by id, and joining one.
 * Each method runs its call inside a single try, and a successful result passes through unchanged.
 * Every path in each catch block ends in a throw, so a method never returns after a failure. An
 * HttpException is split by status code. A 401 resets the app through App and is rethrown, a 500
 * becomes CommonException, and any other code has its JSON error body read with Moshi so its
 * reasonCode can be mapped to a typed exception. Any other Throwable is sorted by class into
 * unknown-host, timeout and IO cases, and the rest are rethrown. The three catch blocks hold the
 * same mapping, so they only stay consistent if they are edited together.
 */
package app.data.remote

import app.api.PromotionApi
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
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.remote.api.PromotionService
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.PromotionDetailsJson
import by.solrivo.data.remote.json.models.response.PromotionJson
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
 * Implements PromotionService by delegating each call to promotionsApi. It keeps no other field,
 * so calls on one instance do not share state. Each failure path builds a fresh Moshi instance and
 * adapter instead of keeping one in a field, so nothing parsed in one call can carry over into
 * another.
 */
class PromotionsDataSource(
    private val promotionsApi: PromotionApi
) : PromotionService {

    /**
     * On success, returns the list from promotionsApi.getPromotions exactly as received, so an
     * empty list from the API comes back as an empty list and is not an error. The token is
     * forwarded without being read or validated here. Any Throwable raised while the call runs,
     * including one raised after a suspension, is handled by the catch below.
     */
    override suspend fun getPromotionDetails(token: String): List<PromotionDetailsJson> {
        // Catching Throwable also catches coroutine CancellationException. It is neither an
        // HttpException nor one of the listed IO or timeout classes, so it reaches the final else
        // and is rethrown unchanged, and cancellation still propagates to the caller.
        try {
            // The return sits inside the try, so the catch block only ever sees failures. Because
            // that block always throws, the compiler needs no return statement after it.
            return promotionsApi.getPromotions(token)
        } catch (e: Throwable) {
            // Only Retrofit's HttpException carries a status code and a response, so it is tested
            // first. Every other Throwable goes to the class-based when in the else branch further
            // down.
            if (e is HttpException) {
                // The adapter is built on every HTTP failure, before the status is checked. Only
                // the else branch below reads a body with it. The 401 and 500 branches leave it
                // unused.
                val errorAdapter = Moshi.Builder().build().adapter(
                    ApiErrorContainerJson::class.java
                )
                // Status codes are compared exactly. For example, 401 goes to the reset branch and
                // 500 goes to CommonException. A 400, 404, 502 or 503 matches neither number, so
                // each of them goes to the else branch and has its body parsed.
                when (e.code()) {
                    401 -> {
                        // The reset through the App singleton is requested before the rethrow. So
                        // by the time any caller sees the HttpException, stored preferences have
                        // already been asked to clear. The caller still receives the original
                        // exception object with its 401 code intact.
                        App.getInstance().clearPrefsAndRestart()
                        // Rethrows e itself, not a wrapper, so code above this data source can
                        // still test for HttpException with code 401.
                        throw e
                    }
                    // The body is never read on this path. For example, a 500 whose body says
                    // BANK_ERROR still becomes CommonException here, not BankErrorException.
                    500 -> {
                        // The message is Retrofit's HTTP status message, not anything from the
                        // response body. The HttpException is kept as cause, so the status code
                        // and response stay reachable through it.
                        throw CommonException(
                            message = e.message(),
                            cause = e
                        )
                    }
                    else -> {
                        // This try only catches Moshi's JSON errors. The typed exceptions thrown at
                        // the end of the block and the rethrown HttpException from the elvis
                        // fallbacks pass straight through it.
                        try {
                            // If there is no response, or no error body, parsing is skipped and
                            // the HttpException itself is rethrown. So callers can still receive a
                            // raw HttpException for statuses other than 401 and 500. Moshi returns
                            // null from fromJson only when the body is the JSON literal null, and
                            // that also falls back to rethrowing e.
                            val errorBody = e.response()?.errorBody() ?: throw e
                            // Parse a copy so the original error body stays unread
                            val errorContainerJson = errorAdapter.fromJson(
                                errorBody.source().buffer.clone()
                                    .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                    .source()
                            ) ?: throw e

                            // Only reasonCode chooses the branch below. The message is copied into
                            // the chosen exception, and status is used only by the ApiException
                            // fallback. The exceptions built with a cause keep e, so the original
                            // status code can be recovered from them.
                            val apiError = errorContainerJson.apiError
                            // Matching is whole-string and case-sensitive. For example,
                            // "PROMO_EXPIRED" yields PromotionExpiredException, while
                            // "promo_expired", or any code not listed, falls to the else and
                            // yields ApiException carrying status, message and reasonCode. Each
                            // code appears in one branch only, so the order of the branches does
                            // not change the result. Adding a code means adding the same branch to
                            // the other two methods.
                            val errorFromJson = when (apiError.reasonCode) {
                                "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                                "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "IMAGE_MISSED" -> ImageMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "EMPTY_FILE" -> EmptyFileException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_OFFLINE" -> BikeOfflineException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_IN_PAUSE" -> BikeInPauseException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "TYPE_ID_MISSED" -> TypeIdMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "ADDRESS_MISSED" -> AddressMissedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NO_BIND_CARD" -> NoBindCardException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BANK_ERROR" -> BankErrorException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CHARGE_ERROR" -> ChargeErrorException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "RIDE_NOT_FOUND" -> RideNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CHARGE_FAILED" -> ChargeFailedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_EXPIRED" -> PromotionExpiredException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_CANCELED" -> PenaltyCancelledException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "LOW_BATTERY" -> LowBatteryException(
                                    message = apiError.message,
                                    cause = e
                                )
                                else -> ApiException(
                                    status = apiError.status,
                                    message = apiError.message,
                                    reasonCode = apiError.reasonCode,
                                    cause = e
                                )
                            }
                            // Each branch of the when only builds an exception as a value, and the
                            // single throw here raises whichever one was chosen.
                            throw errorFromJson
                        } catch (exc: JsonDataException) {
                            // JsonDataException comes from a body that is valid JSON but does not
                            // fit the shape of ApiErrorContainerJson, for example a field holding
                            // a number where a string is expected. Calling toString on a null
                            // message produces the text "null", so the conversion itself cannot
                            // throw.
                            throw JsonParsingException(
                                message = exc.message.toString(),
                                cause = exc
                            )
                        } catch (exc: JsonEncodingException) {
                            // JsonEncodingException comes from a body that is not well-formed
                            // JSON, such as an HTML error page. It is wrapped the same way as a
                            // data error, so callers handle a single JsonParsingException type for
                            // both kinds of parse failure. The original Moshi exception stays
                            // attached as cause.
                            throw JsonParsingException(
                                message = exc.message.toString(),
                                cause = exc
                            )
                        }
                    }
                }
            } else {
                // Order matters here. UnknownHostException and SocketTimeoutException are both
                // IOException subclasses, so they must be tested before the IOException branch or
                // that branch would take them. java.util.concurrent.TimeoutException is not an
                // IOException and can only match in the timeout branch.
                when(e) {
                    is UnknownHostException -> {
                        // Built with no arguments, so neither the host name from e's message nor e
                        // itself reaches the caller.
                        throw NetworkException()
                    }
                    is TimeoutException, is SocketTimeoutException -> {
                        // Both timeout kinds collapse into one exception type. It keeps e as cause
                        // and uses e's localized message as its own text.
                        throw PoorConnectionException(
                            message = e.localizedMessage,
                            cause = e
                        )
                    }
                    is IOException -> {
                        throw AuthException()
                    }
                    else -> throw e
                }
            }
        }
    }

    /**
     * Follows the same flow as getPromotionDetails, but for one promotion. promotionId is
     * forwarded together with the token, and the PromotionJson is returned exactly as received.
     * The id is not checked here, so an unknown or negative id is left to the server, and any
     * error response returns as an HttpException handled below.
     */
    override suspend fun getPromotion(token: String, promotionId: Int): PromotionJson {
        // As in the list call, a CancellationException caught here is neither HTTP nor an IO or
        // timeout type, so the final else rethrows it unchanged.
        try {
            // Returning from inside the try keeps the success path free of any handling. The catch
            // cannot fall through, because each of its branches throws.
            return promotionsApi.getPromotion(token, promotionId)
        } catch (e: Throwable) {
            // This is the only branch that looks at status codes or response bodies. The else side
            // decides purely by the class of the Throwable.
            if (e is HttpException) {
                // A new Moshi with default settings is built for every HTTP failure of this call,
                // including the 401 and 500 cases that return before using it.
                val errorAdapter = Moshi.Builder().build().adapter(
                    ApiErrorContainerJson::class.java
                )
                // For example, if a 404 arrives whose body has reasonCode PROMO_NOT_FOUND, it is
                // neither 401 nor 500, so it reaches the else branch and leaves this method as
                // PromotionNotFoundException.
                when (e.code()) {
                    401 -> {
                        // The reset is requested first, and the same HttpException is then
                        // rethrown, so the caller's own error handling still runs for this call.
                        App.getInstance().clearPrefsAndRestart()
                        // The caller gets the untouched HttpException, with code() equal to 401.
                        throw e
                    }
                    // Only the exact code 500 is handled here. Other 5xx codes go through body
                    // parsing like client errors.
                    500 -> {
                        // The HttpException becomes the cause, so the response and its code are
                        // not lost even though the body stays unparsed.
                        throw CommonException(
                            message = e.message(),
                            cause = e
                        )
                    }
                    else -> {
                        // Only Moshi's JSON errors are caught here. Mapped exceptions and the
                        // HttpException rethrown by the elvis fallbacks leave this method
                        // directly.
                        try {
                            // The code treats both e.response() and errorBody() as possibly
                            // absent. If either is missing, the HttpException itself is rethrown
                            // without any mapping.
                            val errorBody = e.response()?.errorBody() ?: throw e
                            // Parse a copy so the original error body stays unread
                            val errorContainerJson = errorAdapter.fromJson(
                                errorBody.source().buffer.clone()
                                    .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                    .source()
                            ) ?: throw e

                            // apiError comes from the parsed container. Its reasonCode selects the
                            // exception class and its message becomes that exception's message.
                            val apiError = errorContainerJson.apiError
                            // For example, "NOT_ENOUGH_MONEY" and "NOT_ENOUGH_MONEY_ON_BALANCE"
                            // are separate codes with separate branches. A whole-string comparison
                            // never lets the longer one match the shorter. A blank or unrecognised
                            // code ends in the ApiException fallback, which keeps the raw
                            // reasonCode for callers.
                            val errorFromJson = when (apiError.reasonCode) {
                                "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                                "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "IMAGE_MISSED" -> ImageMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "EMPTY_FILE" -> EmptyFileException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_OFFLINE" -> BikeOfflineException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_IN_PAUSE" -> BikeInPauseException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "TYPE_ID_MISSED" -> TypeIdMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "ADDRESS_MISSED" -> AddressMissedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NO_BIND_CARD" -> NoBindCardException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BANK_ERROR" -> BankErrorException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CHARGE_ERROR" -> ChargeErrorException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "RIDE_NOT_FOUND" -> RideNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CHARGE_FAILED" -> ChargeFailedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_EXPIRED" -> PromotionExpiredException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_CANCELED" -> PenaltyCancelledException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "LOW_BATTERY" -> LowBatteryException(
                                    message = apiError.message,
                                    cause = e
                                )
                                else -> ApiException(
                                    status = apiError.status,
                                    message = apiError.message,
                                    reasonCode = apiError.reasonCode,
                                    cause = e
                                )
                            }
                            // A single throw point for every mapped exception. Nothing after it
                            // runs, so the parse-error catches below are the only other exits from
                            // this block.
                            throw errorFromJson
                        } catch (exc: JsonDataException) {
                            // Wraps a structure mismatch in the body, such as a missing object or
                            // a field of the wrong JSON type. The Moshi exception becomes the
                            // cause, and its message text, or "null" when it has none, becomes the
                            // new message.
                            throw JsonParsingException(
                                message = exc.message.toString(),
                                cause = exc
                            )
                        } catch (exc: JsonEncodingException) {
                            // Wraps a body that cannot be tokenised as JSON at all. Callers see
                            // the same JsonParsingException type as for a structure mismatch, with
                            // the Moshi exception as cause.
                            throw JsonParsingException(
                                message = exc.message.toString(),
                                cause = exc
                            )
                        }
                    }
                }
            } else {
                // Checked in order. The two IOException subclasses handled specially come before
                // the general IOException branch, and anything that matches none of the branches
                // is rethrown as it arrived.
                when(e) {
                    is UnknownHostException -> {
                        // Covers a host name that cannot be resolved. The replacement exception
                        // carries nothing from e.
                        throw NetworkException()
                    }
                    is TimeoutException, is SocketTimeoutException -> {
                        // SocketTimeoutException from the socket layer and TimeoutException from
                        // java.util.concurrent both end up as PoorConnectionException, with e kept
                        // as cause.
                        throw PoorConnectionException(
                            message = e.localizedMessage,
                            cause = e
                        )
                    }
                    is IOException -> {
                        throw AuthException()
                    }
                    else -> throw e
                }
            }
        }
    }

    /**
     * Joins a promotion through pickUpPromotion. Success is signalled only by returning normally,
     * because nothing is returned. Failures go through the same status and reasonCode mapping as
     * the two fetch methods, so callers can catch the same exception types from all three.
     */
    override suspend fun joinPromotion(token: String, promotionId: Int) {
        // Catching Throwable here, as in the other methods, lets CancellationException reach the
        // final else, where it is rethrown unchanged.
        try {
            // Whatever pickUpPromotion returns is discarded. This method only reports whether the
            // call completed without throwing.
            promotionsApi.pickUpPromotion(token, promotionId)
        } catch (e: Throwable) {
            // HTTP errors are told apart by status and body. Everything else is told apart by
            // exception class in the else branch.
            if (e is HttpException) {
                // Created on each HTTP failure. Only the body-parsing branch uses it.
                val errorAdapter = Moshi.Builder().build().adapter(
                    ApiErrorContainerJson::class.java
                )
                // For example, if joining returns a status such as 409 with reasonCode
                // PROMO_BONUS_ALREADY_RECEIVED, the status is neither 401 nor 500, so the body is
                // parsed and PromotionReceivedException is thrown. A 401 on this call resets the
                // app exactly as it does for the fetch calls.
                when (e.code()) {
                    401 -> {
                        // As in the other two methods, the reset is requested before the rethrow,
                        // so it happens even if the caller swallows the exception.
                        App.getInstance().clearPrefsAndRestart()
                        // The original HttpException propagates, with its 401 code.
                        throw e
                    }
                    // Any 500 from the join call becomes CommonException, whatever its body
                    // contains.
                    500 -> {
                        // Uses Retrofit's status message as text and keeps the HttpException as
                        // cause.
                        throw CommonException(
                            message = e.message(),
                            cause = e
                        )
                    }
                    else -> {
                        // Only Moshi's JSON errors are caught by this try. Typed exceptions and the
                        // rethrown HttpException escape unchanged.
                        try {
                            // The HttpException is rethrown unmapped when either the response or
                            // its error body is missing.
                            val errorBody = e.response()?.errorBody() ?: throw e
                            // Parse a copy so the original error body stays unread
                            val errorContainerJson = errorAdapter.fromJson(
                                errorBody.source().buffer.clone()
                                    .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                    .source()
                            ) ?: throw e

                            // The reasonCode, message and status come from this one apiError
                            // object. Nothing else in the body is read.
                            val apiError = errorContainerJson.apiError
                            // The same code table as in the two fetch methods. For example,
                            // PROMO_EXPIRED becomes PromotionExpiredException and NO_MORE_BONUSES
                            // becomes NoMoreBonusesException. Codes that are not listed become
                            // ApiException with status, message and reasonCode copied from the
                            // body.
                            val errorFromJson = when (apiError.reasonCode) {
                                "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                                "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "IMAGE_MISSED" -> ImageMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "EMPTY_FILE" -> EmptyFileException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_OFFLINE" -> BikeOfflineException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_IN_PAUSE" -> BikeInPauseException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "TYPE_ID_MISSED" -> TypeIdMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "ADDRESS_MISSED" -> AddressMissedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NO_BIND_CARD" -> NoBindCardException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BANK_ERROR" -> BankErrorException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CHARGE_ERROR" -> ChargeErrorException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "RIDE_NOT_FOUND" -> RideNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CHARGE_FAILED" -> ChargeFailedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PROMO_EXPIRED" -> PromotionExpiredException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "PENALTY_CANCELED" -> PenaltyCancelledException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                    message = apiError.message,
                                    cause = e
                                )
                                "LOW_BATTERY" -> LowBatteryException(
                                    message = apiError.message,
                                    cause = e
                                )
                                else -> ApiException(
                                    status = apiError.status,
                                    message = apiError.message,
                                    reasonCode = apiError.reasonCode,
                                    cause = e
                                )
                            }
                            // The chosen exception is raised here. Exceptions built with a cause
                            // keep the HttpException, so the join's status code stays reachable.
                            throw errorFromJson
                        } catch (exc: JsonDataException) {
                            // Covers a well-formed body whose fields do not match
                            // ApiErrorContainerJson. The resulting message is never null, because
                            // a missing message becomes the text "null".
                            throw JsonParsingException(
                                message = exc.message.toString(),
                                cause = exc
                            )
                        } catch (exc: JsonEncodingException) {
                            // Covers a body that is not well-formed JSON. It ends as the same
                            // JsonParsingException type, with the Moshi error as cause.
                            throw JsonParsingException(
                                message = exc.message.toString(),
                                cause = exc
                            )
                        }
                    }
                }
            } else {
                // The branch order matches the other methods. Subclass checks come before the
                // general IOException, and unmatched Throwables are rethrown unchanged.
                when(e) {
                    is UnknownHostException -> {
                        // An unresolvable host while joining yields a NetworkException that holds
                        // no message or cause from e.
                        throw NetworkException()
                    }
                    is TimeoutException, is SocketTimeoutException -> {
                        // Either timeout type becomes PoorConnectionException, carrying e's
                        // localized message and e as cause.
                        throw PoorConnectionException(
                            message = e.localizedMessage,
                            cause = e
                        )
                    }
                    is IOException -> {
                        throw AuthException()
                    }
                    else -> throw e
                }
            }
        }
    }
}
