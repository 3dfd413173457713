/*
 * Wraps the two NewsApi calls so that their failures reach callers as the app's own exception
 * types instead of raw Retrofit or socket errors. getEvents and acknowledgeEvent each hold their
 * own copy of the same pipeline. The pipeline calls the API, and on an HttpException it first
 * handles status 401 and 500. For any other status it parses the error body as
 * ApiErrorContainerJson and turns its reason code into a matching exception. Failures that are not
 * HttpException, such as DNS, timeout and other I/O errors, go to a second catch that maps them by
 * type. No state is kept between calls, and the only side effect outside this class is the session
 * reset on 401.
 */
package app.data.remote

import app.remote.api.EventService
import app.api.NewsApi
import app.error.*
import app.network.error.*
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.EventModelJson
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
 * Fulfils EventService by delegating to the injected NewsApi; each method calls the API once and
 * adds nothing but the translation of failures.
 */
class EventsDataSource(private val eventsApi: NewsApi) : EventService {

    /**
     * Returns the events exactly as getNews decodes them, with the token passed through unchanged;
     * every failure leaves as an exception, and no path returns a fallback or empty list.
     */
    override suspend fun getEvents(token: String): List<EventModelJson> {
        // The first catch handles HTTP status failures and the second handles everything else
        // thrown by the call. Kotlin does not route an exception thrown inside one catch clause to
        // a sibling catch of the same try. So the exceptions built in the HttpException branch
        // skip the network mapping below and reach the caller as they are.
        try {
            // Retrofit's suspend calls throw HttpException for a non-2xx response, so only
            // successful bodies are returned here.
            return eventsApi.getNews(token)
        } catch (httpEx: HttpException) {
            // Built anew on every HTTP failure from a default Moshi, so ApiErrorContainerJson must
            // be readable without adapters registered elsewhere; it is only used once the 401 and
            // 500 checks have fallen through.
            val jsonAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)

            // Only 401 and 500 are decided by status alone; every other code, e.g. 400, 403 or
            // 404, falls out of this when and is classified by the reason code in the error body.
            when (httpEx.code()) {
                401 -> {
                    // Clears stored preferences and restarts the app before the exception leaves,
                    // so the caller still sees the 401 failure but with the session state already
                    // gone.
                    App.getInstance().clearPrefsAndRestart()
                    // Rethrows the untouched HttpException; the body is never parsed for a 401, so
                    // no reason-specific exception can come from this status.
                    throw httpEx
                }

                // For 500 the error body is never read, so any reason code the server put there is
                // ignored.
                500 -> {
                    // The message is the HTTP status text from the response line, not text from
                    // the server's JSON; httpEx stays attached as cause.
                    throw CommonException(
                            message = httpEx.message(),
                            cause = httpEx)
                }
            }

            // Parsing errors from the body are converted below. Anything else thrown in this block
            // passes through the final catch unchanged, including the mapped exception itself and
            // the rethrown httpEx.
            try {
                // With no error body the original HttpException is rethrown, and the caller sees
                // the raw status code instead of a mapped type.
                val errorBodyJson = httpEx.response()?.errorBody()
                        ?: throw httpEx

                // Read a copy of the buffered error body so the original body stays unconsumed
                val deserializedError = jsonAdapter.fromJson(
                        errorBodyJson.source()
                                .buffer
                                .clone()
                                .asResponseBody(errorBodyJson.contentType(), errorBodyJson.contentLength())
                                .string())
                        ?: throw httpEx

                // The reason code, not the HTTP status, picks the exception type. For example, a
                // 400 whose body carries reason "BIKE_OFFLINE" becomes BikeOfflineException with
                // the server's message and httpEx as cause. The same reason on a 403 gives the
                // same result.
                val serverReason =
                        deserializedError.apiError.reasonCode
                // Matching is an exact, case-sensitive string comparison. An unlisted code such as
                // "SOMETHING_NEW" falls to ApiException, which keeps the body's status, message
                // and the raw code, so callers can still branch on it. A new reason has to be
                // added here and again in acknowledgeEvent's copy.
                throw when (serverReason) {
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_OFFLINE" -> BikeOfflineException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "ADDRESS_MISSED" -> AddressMissedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CHARGE_ERROR" -> ChargeErrorException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "MAX_RIDES_COUNT" -> MaxRidesCountException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "RIDE_NOT_FOUND" -> RideNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PENALTY_CANCELED" -> PenaltyCancelledException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BANK_ERROR" -> BankErrorException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "EMPTY_FILE" -> EmptyFileException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "LOW_BATTERY" -> LowBatteryException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NO_BIND_CARD" -> NoBindCardException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CHARGE_FAILED" -> ChargeFailedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROMO_EXPIRED" -> PromotionExpiredException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "IMAGE_MISSED" -> ImageMissingException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    else -> ApiException(
                            status = deserializedError.apiError.status,
                            message = deserializedError.apiError.message,
                            reasonCode = serverReason,
                            cause = httpEx)
                }
            } catch (parseException: JsonDataException) {
                // JsonDataException means the body was JSON but did not fit
                // ApiErrorContainerJson's shape. message.toString() turns a null message into the
                // text "null" rather than failing.
                throw JsonParsingException(
                        message = parseException.message.toString(),
                        cause = parseException)
            } catch (parseException: JsonEncodingException) {
                // JsonEncodingException means the body was not well-formed JSON. Both parse
                // failures become the same JsonParsingException, so callers cannot tell a wrong
                // shape from broken syntax except through the cause.
                throw JsonParsingException(
                        message = parseException.message.toString(),
                        cause = parseException)
            } catch (t: Throwable) {
                // Keeps every other throwable as is. This includes an IOException raised while
                // reading the body, which is not turned into NetworkException or AuthException
                // because the outer catch never sees it.
                throw t
            }
        } catch (e: Throwable) {
            // Reached only for throwables from getNews itself other than HttpException. The order
            // of branches matters: UnknownHostException and SocketTimeoutException are both
            // IOException subclasses and would otherwise be taken by the AuthException branch.
            when (e) {
                is UnknownHostException -> {
                    // A host name that cannot be resolved becomes NetworkException; the original
                    // exception is not attached, so its details are lost.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // TimeoutException comes from java.util.concurrent and is not an IOException,
                    // so it needs its own check; for both timeout kinds the original is kept as
                    // cause.
                    throw PoorConnectionException(
                            message = e.localizedMessage,
                            cause = e)
                }
                is IOException -> {
                    // Every other IOException, such as a reset connection, becomes AuthException
                    // with no cause. Moshi's JsonEncodingException is an IOException too, so if
                    // getNews throws one for a malformed success body, it ends here as well.
                    throw AuthException()
                }
                else -> {
                    // Rethrows anything else unchanged. This includes coroutine
                    // CancellationException, which is an IllegalStateException rather than an
                    // IOException, so cancellation still propagates to the caller's scope.
                    throw e
                }
            }
        }
    }

    /**
     * Returns nothing: whatever markNewsRead yields is ignored, and success means only that no
     * exception was thrown. Its failure handling is a separate copy of getEvents', so a change to
     * one mapping does not reach the other.
     */
    override suspend fun acknowledgeEvent(token: String, eventId: Int) {
        // Same two-level structure as in getEvents. Mapped exceptions thrown from the
        // HttpException branch are not seen by the Throwable catch of this try.
        try {
            // The token and eventId go to the API unchanged; no check is made here that eventId
            // refers to an event returned by getEvents.
            eventsApi.markNewsRead(token, eventId)
        } catch (httpEx: HttpException) {
            // A fresh adapter per failure, not shared with getEvents; it is only reached when the
            // status is neither 401 nor 500.
            val jsonAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)

            // For example, 401 resets the session, 500 becomes CommonException, and a 422 goes on
            // to the error body and its reason code.
            when (httpEx.code()) {
                // A 401 while acknowledging an event triggers the same preference wipe and restart
                // as a failed fetch.
                401 -> {
                    // The reset happens before the throw, so the caller receives the exception
                    // after the app's stored state is already cleared.
                    App.getInstance().clearPrefsAndRestart()
                    // The raw HttpException is rethrown with its body unread.
                    throw httpEx
                }

                // The server's JSON reason is ignored for status 500.
                500 -> {
                    // Carries the HTTP status text as message and httpEx as cause.
                    throw CommonException(
                            message = httpEx.message(),
                            cause = httpEx)
                }
            }

            // Body parsing below can only fail into JsonParsingException; every other throwable
            // leaves this block as it was thrown.
            try {
                // A response without an error body rethrows httpEx unchanged.
                val errorBodyJson = httpEx.response()?.errorBody()
                        ?: throw httpEx

                // Read a copy of the buffered error body so the original body stays unconsumed
                val deserializedError = jsonAdapter.fromJson(
                        errorBodyJson.source()
                                .buffer
                                .clone()
                                .asResponseBody(errorBodyJson.contentType(), errorBodyJson.contentLength())
                                .string())
                        ?: throw httpEx

                // The code inside the body decides the type. For example, "PENALTY_ALREADY_PAID"
                // gives PenaltyAlreadyPaidException no matter which non-401, non-500 status came
                // with it.
                val serverReason =
                        deserializedError.apiError.reasonCode
                // Any code not listed, matched exactly and case-sensitively, becomes ApiException
                // carrying the body's status, message and reason code with httpEx as cause.
                throw when (serverReason) {
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_OFFLINE" -> BikeOfflineException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "ADDRESS_MISSED" -> AddressMissedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CHARGE_ERROR" -> ChargeErrorException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "MAX_RIDES_COUNT" -> MaxRidesCountException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "RIDE_NOT_FOUND" -> RideNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PENALTY_CANCELED" -> PenaltyCancelledException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "BANK_ERROR" -> BankErrorException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "EMPTY_FILE" -> EmptyFileException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "LOW_BATTERY" -> LowBatteryException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NO_BIND_CARD" -> NoBindCardException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "CHARGE_FAILED" -> ChargeFailedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROMO_EXPIRED" -> PromotionExpiredException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    "IMAGE_MISSED" -> ImageMissingException(
                            message = deserializedError.apiError.message,
                            cause = httpEx)
                    else -> ApiException(
                            status = deserializedError.apiError.status,
                            message = deserializedError.apiError.message,
                            reasonCode = serverReason,
                            cause = httpEx)
                }
            } catch (parseException: JsonDataException) {
                // A JSON body of the wrong shape for ApiErrorContainerJson; a null message becomes
                // the text "null".
                throw JsonParsingException(
                        message = parseException.message.toString(),
                        cause = parseException)
            } catch (parseException: JsonEncodingException) {
                // A body that is not well-formed JSON leads to the same JsonParsingException type
                // as a wrong shape.
                throw JsonParsingException(
                        message = parseException.message.toString(),
                        cause = parseException)
            } catch (t: Throwable) {
                // Lets the mapped exceptions, httpEx and read errors from the body leave
                // unchanged; the outer catch below does not see them.
                throw t
            }
        } catch (e: Throwable) {
            // Only throwables from markNewsRead other than HttpException reach here; the timeout
            // and DNS checks must stay above the IOException branch, since both are IOException
            // subclasses.
            when (e) {
                is UnknownHostException -> {
                    // A failed host lookup becomes NetworkException without the original as cause.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // Both the concurrent and the socket timeout keep the original exception as
                    // cause and its localized text as message.
                    throw PoorConnectionException(
                            message = e.localizedMessage,
                            cause = e)
                }
                is IOException -> {
                    // Any remaining IOException, Moshi's JsonEncodingException included, becomes
                    // AuthException with no cause attached.
                    throw AuthException()
                }
                else -> {
                    // Everything else, coroutine cancellation included, propagates unchanged.
                    throw e
                }
            }
        }
    }
}
