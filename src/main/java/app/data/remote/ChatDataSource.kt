/*
 * Wraps the chat REST calls and the socket message stream behind ChatService, turning every failed
 * REST call into an app-level exception. Each of the three suspend methods calls chatApi and
 * returns its result unchanged on success. An HTTP failure takes one of three routes: 401 clears
 * preferences and restarts the app, 500 becomes CommonException, and any other status has its JSON
 * error body parsed and its reason code mapped to a domain exception. Non-HTTP failures, such as
 * DNS lookups and timeouts, are translated separately. Only observeLatestMessage uses socketIO,
 * and it hands the socket's LiveData straight through with no translation.
 */
package app.data.remote

import androidx.lifecycle.LiveData
import by.solrivo.App
import app.remote.api.ChatService
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import by.solrivo.data.remote.json.models.request.ChatMessageReqJson
import by.solrivo.data.remote.json.models.response.ChatMessageModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import app.api.ChatApi
import app.socket.SocketClient
import app.error.*
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Both dependencies come in through the constructor and are never reassigned. chatApi serves all
 * three request/response methods, and socketIO serves only the live message feed. The class holds
 * no mutable state, so its methods do not depend on each other and can be called in any order.
 */
class ChatDataSource(
    private val chatApi: ChatApi,
    private val socketIO: SocketClient
) : ChatService {
    /**
     * Fetches the messages of one chat, passing token and chatId to chatApi unchanged. The result
     * is the value of the try expression, so a successful call returns the list untouched. An
     * empty list from the server comes back as an empty list and is not treated as an error.
     */
    override suspend fun getMessages(token: String, chatId: Long): List<ChatMessageModelJson> {
        return try {
            // Retrofit throws HttpException here for a non-2xx status, and lower layers throw
            // IOException subclasses for transport failures. The two catch clauses below split
            // these two families apart.
            chatApi.getChatMessages(token, chatId)
        } catch (ex: HttpException) {
            // A new Moshi instance and adapter are built each time an HTTP failure is handled, and
            // nothing is cached between calls. The adapter is created before the status check, so
            // it is also built on the 401 and 500 paths, even though only the else branch uses it.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // Only the numeric status code picks the branch. The error body is read only when the
            // status is neither 401 nor 500.
            when (ex.code()) {
                // The order matters here. The app clears its preferences and restarts first, and
                // the original HttpException is rethrown afterwards, so the caller still sees the
                // failure rather than a normal return.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // This is a side effect on the process-wide App singleton. Any 401 from this
                    // endpoint logs the user out, whichever screen made the call.
                    App.getInstance().clearPrefsAndRestart()
                    throw ex
                }
                // A 500 response skips the error body entirely. The message comes from Retrofit's
                // HttpException.message(), which holds the HTTP status message, not anything the
                // server wrote in the body.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw CommonException(cause = ex, message = ex.message())
                else -> {
                    // This inner try exists only so its two Moshi catch clauses can wrap parse
                    // failures. The HttpException rethrown by the elvis operators below is not one
                    // of those types, so it passes through unchanged.
                    try {
                        // When Retrofit has no response or no error body, the original
                        // HttpException is rethrown and no domain mapping happens.
                        val errorBody = ex.response()?.errorBody() ?: throw ex
                        // read a copy of the buffered error body so the original stays intact
                        val responseBody = errorBody.source().buffer.clone()
                        // fromJson yields null when the body is the JSON literal null, and in that
                        // case the raw HttpException is rethrown. An empty or non-JSON body
                        // instead makes Moshi throw, which ends up in the JsonParsingException
                        // clauses below.
                        val errorContainer = adapter.fromJson(
                            responseBody.asResponseBody(errorBody.contentType(), errorBody.contentLength()).string()
                        ) ?: throw ex

                        // The reason code is matched exactly and case-sensitively against the
                        // listed strings, and the matching exception is thrown. For example, the
                        // code "LOW_BATTERY" throws LowBatteryException carrying the server's
                        // message, with the HttpException as its cause. A code that matches no
                        // entry, such as "SOMETHING_NEW", falls through to the generic
                        // ApiException, which keeps the status, message and reason code so callers
                        // can still inspect it.
                        throw when (errorContainer.error.reasonCode) {
                            "BANK_ERROR" -> BankErrorException(cause = ex, message = errorContainer.error.message)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = ex, message = errorContainer.error.message)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(cause = ex, message = errorContainer.error.message)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = ex, message = errorContainer.error.message)
                            "BIKE_OFFLINE" -> BikeOfflineException(cause = ex, message = errorContainer.error.message)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = ex, message = errorContainer.error.message)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = ex, message = errorContainer.error.message)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = ex, message = errorContainer.error.message)
                            "CHARGE_ERROR" -> ChargeErrorException(cause = ex, message = errorContainer.error.message)
                            "CHARGE_FAILED" -> ChargeFailedException(cause = ex, message = errorContainer.error.message)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = ex, message = errorContainer.error.message)
                            "ADDRESS_MISSED" -> AddressMissedException(cause = ex, message = errorContainer.error.message)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = ex, message = errorContainer.error.message)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = ex, message = errorContainer.error.message)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = ex, message = errorContainer.error.message)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = ex, message = errorContainer.error.message)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = ex, message = errorContainer.error.message)
                            "EMPTY_FILE" -> EmptyFileException(cause = ex, message = errorContainer.error.message)
                            "IMAGE_MISSED" -> ImageMissingException(cause = ex, message = errorContainer.error.message)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = ex, message = errorContainer.error.message)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = ex, message = errorContainer.error.message)
                            "LOW_BATTERY" -> LowBatteryException(cause = ex, message = errorContainer.error.message)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(cause = ex, message = errorContainer.error.message)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = ex, message = errorContainer.error.message)
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(cause = ex, message = errorContainer.error.message)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = ex, message = errorContainer.error.message)
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(cause = ex, message = errorContainer.error.message)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = ex, message = errorContainer.error.message)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = ex, message = errorContainer.error.message)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = ex, message = errorContainer.error.message)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = ex, message = errorContainer.error.message)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = ex, message = errorContainer.error.message)
                            "NO_BIND_CARD" -> NoBindCardException(cause = ex, message = errorContainer.error.message)
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(cause = ex, message = errorContainer.error.message)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(cause = ex, message = errorContainer.error.message)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(cause = ex, message = errorContainer.error.message)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = ex, message = errorContainer.error.message)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_CANCELED" -> PenaltyCancelledException(cause = ex, message = errorContainer.error.message)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = ex, message = errorContainer.error.message)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = ex, message = errorContainer.error.message)
                            "PROMO_EXPIRED" -> PromotionExpiredException(cause = ex, message = errorContainer.error.message)
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(cause = ex, message = errorContainer.error.message)
                            else -> ApiException(errorContainer.error.status, errorContainer.error.message, errorContainer.error.reasonCode, cause = ex)
                        }
                    } catch (parse: JsonDataException) {
                        // Only Moshi's errors, raised when the body is not JSON or does not match
                        // ApiErrorContainerJson, is wrapped here. The domain exceptions thrown
                        // above are not Moshi's and pass through untouched. If
                        // parse.message is null, the resulting message is the text "null".
                        throw JsonParsingException(cause = parse, message = parse.message.toString())
                    } catch (parse: JsonEncodingException) {
                        // Malformed JSON, as opposed to JSON of the wrong shape, arrives as
                        // JsonEncodingException. It is wrapped the same way, and a null message
                        // again becomes the text "null".
                        throw JsonParsingException(cause = parse, message = parse.message.toString())
                    }
                }
            }
        } catch (t: Throwable) {
            // In Kotlin, a throw inside one catch clause is never caught by a sibling clause of
            // the same try. This Throwable handler therefore sees only failures of the chatApi
            // call that are not HttpException, and none of the domain exceptions thrown above. The
            // when statement takes the first match, and UnknownHostException and
            // SocketTimeoutException both extend IOException, so their branches must stay above
            // the IOException branch or they would become AuthException. TimeoutException comes
            // from java.util.concurrent and is not an IOException. Anything unmatched, including
            // coroutine CancellationException, is rethrown unchanged, so cancellation still
            // propagates.
            when (t) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(cause = t, message = t.localizedMessage)
                is IOException -> throw AuthException()
                else -> throw t
            }
        }
    }

    /**
     * Posts one message to a chat and returns the message model the server sends back. Failures
     * are translated exactly as in getMessages: 401 restarts the app, 500 becomes CommonException,
     * any other status is mapped by reason code, and transport errors are translated in the outer
     * handler.
     */
    override suspend fun sendMessage(
        token: String,
        chatId: Long,
        json: ChatMessageReqJson
    ): ChatMessageModelJson {
        // The response of the API call is the value of the try expression. No local copy or
        // transformation happens on the success path.
        return try {
            // The request body json is passed through as given. Nothing here validates it, so an
            // invalid message is reported only through the server's error response and the mapping
            // below.
            chatApi.sendChatMessage(token, chatId, json)
        } catch (ex: HttpException) {
            // As in getMessages, the adapter is rebuilt for every HTTP failure. Both the 401 and
            // 500 branches pay for it without using it.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // The branch order is the same as in getMessages. A status of 401 or 500 never reaches
            // the body-parsing code, so reason codes sent with those statuses are ignored.
            when (ex.code()) {
                // This endpoint gets the same logout-and-restart side effect as getMessages,
                // applied before the HttpException is rethrown.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    App.getInstance().clearPrefsAndRestart()
                    throw ex
                }
                // The server's status text becomes the CommonException message, and the
                // HttpException is kept as its cause.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw CommonException(cause = ex, message = ex.message())
                else -> {
                    // The JSON catch clauses of this inner try cover only decoding of the error
                    // body. The HttpException rethrown from the elvis operators below and the
                    // domain exceptions from the when pass through them.
                    try {
                        // If the response carries no error body, the caller receives the
                        // untranslated HttpException.
                        val errorBody = ex.response()?.errorBody() ?: throw ex
                        // read a copy of the buffered error body so the original stays intact
                        val responseBody = errorBody.source().buffer.clone()
                        // A successful decode that yields null, meaning the body was the literal
                        // null, rethrows the HttpException rather than producing a domain
                        // exception.
                        val errorContainer = adapter.fromJson(
                            responseBody.asResponseBody(errorBody.contentType(), errorBody.contentLength()).string()
                        ) ?: throw ex

                        // The reason-code table is identical to the one in getMessages. Adding or
                        // changing a code therefore means editing all three copies in this class
                        // to keep the endpoints consistent. An unlisted code becomes ApiException,
                        // with status, message and reasonCode taken from the decoded body.
                        throw when (errorContainer.error.reasonCode) {
                            "BANK_ERROR" -> BankErrorException(cause = ex, message = errorContainer.error.message)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = ex, message = errorContainer.error.message)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(cause = ex, message = errorContainer.error.message)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = ex, message = errorContainer.error.message)
                            "BIKE_OFFLINE" -> BikeOfflineException(cause = ex, message = errorContainer.error.message)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = ex, message = errorContainer.error.message)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = ex, message = errorContainer.error.message)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = ex, message = errorContainer.error.message)
                            "CHARGE_ERROR" -> ChargeErrorException(cause = ex, message = errorContainer.error.message)
                            "CHARGE_FAILED" -> ChargeFailedException(cause = ex, message = errorContainer.error.message)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = ex, message = errorContainer.error.message)
                            "ADDRESS_MISSED" -> AddressMissedException(cause = ex, message = errorContainer.error.message)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = ex, message = errorContainer.error.message)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = ex, message = errorContainer.error.message)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = ex, message = errorContainer.error.message)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = ex, message = errorContainer.error.message)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = ex, message = errorContainer.error.message)
                            "EMPTY_FILE" -> EmptyFileException(cause = ex, message = errorContainer.error.message)
                            "IMAGE_MISSED" -> ImageMissingException(cause = ex, message = errorContainer.error.message)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = ex, message = errorContainer.error.message)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = ex, message = errorContainer.error.message)
                            "LOW_BATTERY" -> LowBatteryException(cause = ex, message = errorContainer.error.message)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(cause = ex, message = errorContainer.error.message)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = ex, message = errorContainer.error.message)
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(cause = ex, message = errorContainer.error.message)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = ex, message = errorContainer.error.message)
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(cause = ex, message = errorContainer.error.message)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = ex, message = errorContainer.error.message)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = ex, message = errorContainer.error.message)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = ex, message = errorContainer.error.message)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = ex, message = errorContainer.error.message)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = ex, message = errorContainer.error.message)
                            "NO_BIND_CARD" -> NoBindCardException(cause = ex, message = errorContainer.error.message)
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(cause = ex, message = errorContainer.error.message)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(cause = ex, message = errorContainer.error.message)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(cause = ex, message = errorContainer.error.message)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = ex, message = errorContainer.error.message)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_CANCELED" -> PenaltyCancelledException(cause = ex, message = errorContainer.error.message)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = ex, message = errorContainer.error.message)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = ex, message = errorContainer.error.message)
                            "PROMO_EXPIRED" -> PromotionExpiredException(cause = ex, message = errorContainer.error.message)
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(cause = ex, message = errorContainer.error.message)
                            else -> ApiException(errorContainer.error.status, errorContainer.error.message, errorContainer.error.reasonCode, cause = ex)
                        }
                    } catch (parse: JsonDataException) {
                        // A body that is valid JSON but does not fit ApiErrorContainerJson, for
                        // instance because a required field is absent, is reported as
                        // JsonParsingException with the Moshi error as its cause.
                        throw JsonParsingException(cause = parse, message = parse.message.toString())
                    } catch (parse: JsonEncodingException) {
                        // A body that is not valid JSON at all is wrapped the same way. Callers
                        // cannot tell the two parse failures apart except through the cause.
                        throw JsonParsingException(cause = parse, message = parse.message.toString())
                    }
                }
            }
        } catch (t: Throwable) {
            // This handler receives only non-HTTP failures of sendChatMessage. An
            // UnknownHostException becomes NetworkException, built with no arguments, so the
            // original exception is not attached. A timeout of either kind becomes
            // PoorConnectionException, which keeps the cause and its localized message.
            when (t) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(cause = t, message = t.localizedMessage)
                is IOException -> throw AuthException()
                else -> throw t
            }
        }
    }

    /**
     * Marks one message of a chat as read. It returns Unit, so the try is a statement rather than
     * an expression, and success is signalled only by returning without an exception. Error
     * translation matches the other two methods line for line.
     */
    override suspend fun markMessageRead(token: String, chatId: Long, messageId: Long) {
        // Because nothing is returned, only the exceptions thrown below tell a caller that the
        // read mark was not stored.
        try {
            // All three identifiers go to chatApi unchanged. Whether marking an already-read
            // message counts as an error depends entirely on the server's response.
            chatApi.markMessageRead(token, chatId, messageId)
        } catch (ex: HttpException) {
            // The adapter is again built per failure, before the status is known.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // The status code selects one of three routes, the same as in the other two methods.
            when (ex.code()) {
                // A read receipt rejected with 401 also triggers the app-wide preference wipe and
                // restart. Callers then see the rethrown HttpException.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    App.getInstance().clearPrefsAndRestart()
                    // The exception is rethrown after the restart request, so code after the call
                    // site never runs as if the call had succeeded.
                    throw ex
                }
                // For a 500 response, only the status message and cause are kept. The error body
                // is not read.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw CommonException(cause = ex, message = ex.message())
                else -> {
                    // This try bounds only the parsing of the error body and the reason-code
                    // dispatch, so that Moshi failures become JsonParsingException.
                    try {
                        // With no error body, the original HttpException escapes unchanged.
                        val errorBody = ex.response()?.errorBody() ?: throw ex
                        // read a copy of the buffered error body so the original stays intact
                        val responseBody = errorBody.source().buffer.clone()
                        // A null result from fromJson escapes as the original HttpException.
                        val errorContainer = adapter.fromJson(
                            responseBody.asResponseBody(errorBody.contentType(), errorBody.contentLength()).string()
                        ) ?: throw ex

                        // The table has the same entries and order as the other copies. Each
                        // domain exception carries the server's message and the HttpException as
                        // its cause, and any unknown code becomes ApiException.
                        throw when (errorContainer.error.reasonCode) {
                            "BANK_ERROR" -> BankErrorException(cause = ex, message = errorContainer.error.message)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = ex, message = errorContainer.error.message)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(cause = ex, message = errorContainer.error.message)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = ex, message = errorContainer.error.message)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = ex, message = errorContainer.error.message)
                            "BIKE_OFFLINE" -> BikeOfflineException(cause = ex, message = errorContainer.error.message)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = ex, message = errorContainer.error.message)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = ex, message = errorContainer.error.message)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = ex, message = errorContainer.error.message)
                            "CHARGE_ERROR" -> ChargeErrorException(cause = ex, message = errorContainer.error.message)
                            "CHARGE_FAILED" -> ChargeFailedException(cause = ex, message = errorContainer.error.message)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = ex, message = errorContainer.error.message)
                            "ADDRESS_MISSED" -> AddressMissedException(cause = ex, message = errorContainer.error.message)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = ex, message = errorContainer.error.message)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = ex, message = errorContainer.error.message)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = ex, message = errorContainer.error.message)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = ex, message = errorContainer.error.message)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = ex, message = errorContainer.error.message)
                            "EMPTY_FILE" -> EmptyFileException(cause = ex, message = errorContainer.error.message)
                            "IMAGE_MISSED" -> ImageMissingException(cause = ex, message = errorContainer.error.message)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = ex, message = errorContainer.error.message)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = ex, message = errorContainer.error.message)
                            "LOW_BATTERY" -> LowBatteryException(cause = ex, message = errorContainer.error.message)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(cause = ex, message = errorContainer.error.message)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = ex, message = errorContainer.error.message)
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(cause = ex, message = errorContainer.error.message)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = ex, message = errorContainer.error.message)
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(cause = ex, message = errorContainer.error.message)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = ex, message = errorContainer.error.message)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = ex, message = errorContainer.error.message)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = ex, message = errorContainer.error.message)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = ex, message = errorContainer.error.message)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = ex, message = errorContainer.error.message)
                            "NO_BIND_CARD" -> NoBindCardException(cause = ex, message = errorContainer.error.message)
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(cause = ex, message = errorContainer.error.message)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(cause = ex, message = errorContainer.error.message)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(cause = ex, message = errorContainer.error.message)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = ex, message = errorContainer.error.message)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PENALTY_CANCELED" -> PenaltyCancelledException(cause = ex, message = errorContainer.error.message)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = ex, message = errorContainer.error.message)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = ex, message = errorContainer.error.message)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = ex, message = errorContainer.error.message)
                            "PROMO_EXPIRED" -> PromotionExpiredException(cause = ex, message = errorContainer.error.message)
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(cause = ex, message = errorContainer.error.message)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(cause = ex, message = errorContainer.error.message)
                            else -> ApiException(errorContainer.error.status, errorContainer.error.message, errorContainer.error.reasonCode, cause = ex)
                        }
                    } catch (parse: JsonDataException) {
                        // A JsonDataException from decoding the error body is converted, using the
                        // same message handling as the other methods.
                        throw JsonParsingException(cause = parse, message = parse.message.toString())
                    } catch (parse: JsonEncodingException) {
                        // A JsonEncodingException is converted identically. Both clauses produce
                        // the same exception type.
                        throw JsonParsingException(cause = parse, message = parse.message.toString())
                    }
                }
            }
        } catch (t: Throwable) {
            // Transport failures of markMessageRead reach this handler. Any IOException that is
            // neither UnknownHostException nor SocketTimeoutException becomes AuthException,
            // created with no arguments, so its cause is not attached. Other Throwables, including
            // cancellation, are rethrown unchanged.
            when (t) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(cause = t, message = t.localizedMessage)
                is IOException -> throw AuthException()
                else -> throw t
            }
        }
    }

    /**
     * Exposes the live stream of incoming chat messages, which comes from the socket rather than
     * from REST. This is a plain function, not a suspend one, and it applies none of the exception
     * mapping used above. Observers receive whatever socketIO.chatMessages emits, and any
     * socket-level errors are handled elsewhere.
     */
    override fun observeLatestMessage(): LiveData<ChatMessageModelJson> {
        return socketIO.chatMessages
    }
}
