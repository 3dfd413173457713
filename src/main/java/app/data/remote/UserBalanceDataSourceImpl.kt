/*
 * Wraps four balance calls on BalanceApi: recharge, settings update, balance read and
 * recharge-item list. Successful results pass through unchanged, and failures are mapped onto the
 * app's own exception types. Each method runs the same two-stage handler. An HttpException is
 * sorted first by status code, then by the reasonCode string parsed from the error body with a
 * freshly built Moshi adapter. Any other Throwable from the call is sorted by its Java exception
 * class. Exceptions thrown inside the HTTP handler leave the method directly, because catch
 * clauses of one try never cover each other. No state is kept between calls; token and userId go
 * straight through to the API.
 */
package app.data.remote

import app.remote.api.BalanceService
import app.api.BalanceApi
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
import app.error.PromotionNotFoundException
import app.error.PromotionExpiredException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.error.SubscriptionNotFoundException
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException

import by.solrivo.App
import by.solrivo.data.remote.json.models.request.BalanceSettingsRequestJson
import by.solrivo.data.remote.json.models.request.RechargeRequestJson
import by.solrivo.data.remote.network.ApiErrorContainerJson

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import retrofit2.HttpException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Implements BalanceService by delegating to the single constructor field balanceApi; no method
 * caches, retries or stores anything. All four overrides carry the same status checks and the same
 * reasonCode table. A new code, or a change to an existing mapping, has to be made in each of
 * them, or the four calls will start reporting the same server answer as different exceptions.
 */
class UserBalanceDataSourceImpl(
    private val balanceApi: BalanceApi
) : BalanceService {

    /**
     * Sends the recharge request with the caller's token and userId and returns whatever
     * balanceApi.rechargeBalance returns. Every catch path ends in a throw, whose type is Nothing,
     * so the try expression has the API call's type, and that inferred type becomes this
     * override's return type. One request is made per call and a failure is never retried here.
     */
    @Throws
    override suspend fun rechargeBalance(
        token: String,
        userId: String,
        rechargeRequestJson: RechargeRequestJson
    ) = try {
        // Success path: the result is returned as is, with no null check or conversion. Any
        // exception from the suspend call is matched against the catch clauses in order,
        // HttpException first. Retrofit's HttpException is a RuntimeException, not an IOException,
        // so it can never reach the IOException branch further down.
        balanceApi.rechargeBalance(
            accessToken = token,
            userId = userId,
            rechargeRequest = rechargeRequestJson
        )
    } catch (e: HttpException) {
        // A new Moshi and adapter are built on each HTTP failure, before the status is looked at,
        // so they also exist on the 401 and 500 paths that never use them. Because nothing is
        // shared, several failing calls can run this handler at the same time without touching
        // common state.
        val moshi = Moshi.Builder().build()
        // The adapter reads the whole error body into ApiErrorContainerJson. The mapping between
        // JSON names and properties is fixed by that class, not here; this method only reads
        // apiError, reasonCode, message and status from the result.
        val jsonAdapter = moshi.adapter(ApiErrorContainerJson::class.java)
        // The status tests run in order: exactly 401, then exactly 500, then everything else.
        // Example: a 502 or 503 is not 500, so it falls to the body-parsing branch. It then needs
        // a readable error body to be mapped, and otherwise ends as JsonParsingException or as the
        // original HttpException.
        when {
            // The status code alone triggers the reset; a body that also carries a reasonCode is
            // never read on this path.
            e.code() == 401 -> {
                // Runs before the rethrow, so by the time any caller sees the exception,
                // clearPrefsAndRestart has already been called and has returned.
                App.getInstance().clearPrefsAndRestart()
                // Rethrown as the same object, not wrapped. Upstream code still sees HttpException
                // with code 401, and the Throwable handler below is skipped.
                throw e
            }
            // Only the exact value 500 takes this branch; 501 and above go on to the body parser.
            e.code() == 500 -> {
                // The body is not read here. e.message() is the HTTP reason phrase from the
                // response's status line, for example "Internal Server Error", and is empty when
                // the server sends none. The HttpException stays reachable as the cause.
                throw CommonException(message = e.message(), cause = e)
            }
            else -> {
                // This inner try catches only Moshi's two exception types. The HttpException
                // rethrown by the elvis operators and every mapped exception from the when below
                // are not of those types, so they pass straight out of this block and out of the
                // method.
                try {
                    // Two null cases fall back to the original exception: response() may be null,
                    // and errorBody() may be null. Either way the caller receives the untouched
                    // HttpException with its status code, not ApiException.
                    val responseBody = e.response()?.errorBody() ?: throw e
                    // Only bytes already held in this source's buffer are used below; reading the
                    // buffer property does not pull more data from the source. Cloning that buffer
                    // leaves the original unconsumed, so the same errorBody stays readable for
                    // anyone else holding this HttpException.
                    val source = responseBody.source()
                    // Read the error body from a copy of the buffer
                    val bufferClone = source.buffer.clone()
                    // Wrapping the copy in a new ResponseBody lets string() decode it with the
                    // charset named in the original content type, with UTF-8 as the default when
                    // none is named. string() reads and closes only this new body, never the
                    // original one.
                    val json = ResponseBody.create(
                        responseBody.contentType(),
                        responseBody.contentLength(),
                        bufferClone
                    ).string()

                    // fromJson returns null only for a body that is the JSON literal null; that
                    // case rethrows the original HttpException. Example: a 400 whose body is
                    // exactly null reaches the caller as HttpException with code 400.
                    val errorContainerJson = jsonAdapter.fromJson(json) ?: throw e

                    // From here on the exception type is chosen by reasonCode alone. The HTTP
                    // status is seen again only through error.status in the fallback branch, or
                    // through the cause.
                    val error = errorContainerJson.apiError
                    // Matching uses exact string equality, so case and spelling must agree with
                    // the server's text. Example: "BIKE_OFFLINE" maps to BikeOfflineException
                    // below, but "bike_offline" reaches the else branch as ApiException. Every
                    // branch throws, so the when never yields a value, and a code listed twice
                    // would only ever reach its first branch.
                    when (error.reasonCode) {
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> {
                            // This code is mapped to a ServerException built with no arguments.
                            // Neither error.message nor e is passed on, so the server's text and
                            // the HTTP status cannot be recovered from what the caller receives.
                            throw ServerException()
                        }
                        "NOT_ENOUGH_MONEY" -> {
                            // From this branch on, each code follows one pattern: error.message
                            // becomes the message and the HttpException becomes the cause.
                            // Example: for a 402 with reasonCode "NOT_ENOUGH_MONEY", the caller
                            // can still read 402 through cause.code().
                            throw NotEnoughMoneyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ADDRESS_MISSED" -> {
                            throw AddressMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TYPE_ID_MISSED" -> {
                            throw TypeIdMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_NOT_FOUND" -> {
                            throw CategoryNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_TYPE_NOT_FOUND" -> {
                            throw CategoryTypeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_FOUND" -> {
                            // The table is not limited to balance topics. Bike, ride, penalty and
                            // upload codes are mapped here too, so a recharge call can raise
                            // BikeNotFoundException if the server answers with that code.
                            throw BikeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> {
                            throw NotAcceptableSubscriptionException(message = error.message, cause = e)
                        }
                        "SUBSCRIPTION_NOT_FOUND" -> {
                            throw SubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_RIDES_COUNT" -> {
                            throw MaxRidesCountException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_IN_PROCESS" -> {
                            // Worked case: a 409 with reasonCode "PAYMENT_IN_PROCESS" passes the
                            // 401 and 500 tests, parses, and is thrown as
                            // PaymentInProgressException with the server's message. The 409 itself
                            // is only visible through the cause.
                            throw PaymentInProgressException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_BIND_CARD" -> {
                            throw NoBindCardException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_MORE_BONUSES" -> {
                            throw NoMoreBonusesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_BONUS_ALREADY_RECEIVED" -> {
                            throw PromotionReceivedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_NOT_FOUND" -> {
                            throw PromotionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_EXPIRED" -> {
                            throw PromotionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "LOW_BATTERY" -> {
                            // No client-side state is consulted for any of these branches. The
                            // exception reflects only the reasonCode the server put in this one
                            // response.
                            throw LowBatteryException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_PAUSE" -> {
                            throw BikeInPauseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_RESERVED" -> {
                            throw BikeNotReservedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "RIDE_NOT_FOUND" -> {
                            throw RideNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_RIDE_EXIST" -> {
                            throw NotPaidRideExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_PENALTIES_EXIST" -> {
                            throw NotPaidPenaltiesExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_OWN_PENALTY" -> {
                            throw NotOwnPenaltyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INCORRECT_RIDE_STATUS" -> {
                            throw IncorrectRideStatusException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_COMPLETED_RULES" -> {
                            throw NoCompletedRulesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROFILE_NOT_FILLED" -> {
                            throw ProfileNotFilledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NUMBER_MISSED" -> {
                            throw BikeNumberMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_ALREADY_IN_USE" -> {
                            throw BikeAlreadyInUseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ACCOUNT_IS_BLOCKED" -> {
                            // A blocked account reported through reasonCode does not trigger
                            // clearPrefsAndRestart; only status 401 does. If the server sends
                            // "ACCOUNT_IS_BLOCKED" with status 403, the caller gets
                            // AccountBlockedException and no reset happens.
                            throw AccountBlockedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INVALID_SMS_CODE" -> {
                            throw InvalidSmsCodeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "EMPTY_FILE" -> {
                            throw EmptyFileException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "IMAGE_MISSED" -> {
                            throw ImageMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> {
                            throw MaxUploadSizeExceededException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COMPLAIN_ALREADY_EXIST" -> {
                            throw ComplainAlreadyExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "DESCRIPTION_MISSED" -> {
                            throw DescriptionMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_NOT_FOUND" -> {
                            throw CouponNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_CODE_ALREADY_USED" -> {
                            throw CouponAlreadyUsedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "AMOUNT_TOO_SMALL" -> {
                            // Example for a recharge: a request whose amount the server rejects
                            // with "AMOUNT_TOO_SMALL" comes back as AmountTooSmallException
                            // carrying error.message. This method does not check the amount in
                            // rechargeRequestJson before sending it.
                            throw AmountTooSmallException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_NOT_FOUND" -> {
                            throw PenaltyNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_ALREADY_PAID" -> {
                            throw PenaltyAlreadyPaidException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_CANCELED" -> {
                            throw PenaltyCancelledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BANK_ERROR" -> {
                            // "BANK_ERROR", "CHARGE_ERROR" and "CHARGE_FAILED" each map to their
                            // own type in the next three branches. Any grouping of them, such as
                            // one message for all payment failures, has to be done by the caller.
                            throw BankErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_ERROR" -> {
                            throw ChargeErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_FAILED" -> {
                            throw ChargeFailedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_METHOD_NOT_FOUND" -> {
                            throw PaymentMethodNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_SERVICE_MODE" -> {
                            throw BikeInServiceModeException(
                                message = error.message,
                                cause = e
                            )

                        }
                        "BIKE_RESERVED_BY_OTHER_USER" -> {
                            throw BikeReservedByOtherUserException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_OFFLINE" -> {
                            throw BikeOfflineException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> {
                            throw TooFrequentReservationSameBikeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_NOT_FOUND" -> {
                            throw UserSubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_EXPIRED" -> {
                            throw UserSubscriptionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ONE_TIME_SUBSCRIPTION" -> {
                            throw NotOneTimeSubscriptionException(
                                message = error.message,
                                cause = e
                            )
                        }
                        else -> {
                            // This fallback takes any reasonCode not listed above, including codes
                            // the server adds later. Unlike the named branches it also copies
                            // error.status and the reasonCode itself, so callers can still branch
                            // on the raw string. error.status comes from the body and is not read
                            // from e.code(), so it may differ from the HTTP status.
                            throw ApiException(
                                status = error.status,
                                message = error.message,
                                reasonCode = error.reasonCode,
                                cause = e
                            )
                        }
                    }
                } catch (e1: JsonDataException) {
                    // Only Moshi's errors are turned into JsonParsingException here: a body that is
                    // not JSON, or JSON that does not fit ApiErrorContainerJson. Empty JSON and
                    // read failures surface as other IOException subclasses, which leave this
                    // block unchanged. Because they are thrown inside the HttpException handler,
                    // they also skip the Throwable handler below. toString() turns a null message
                    // into the text "null".
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                } catch (e1: JsonEncodingException) {
                    // Malformed text, such as an HTML page returned by a proxy on a 502, makes
                    // Moshi's strict reader throw JsonEncodingException, which is wrapped the same
                    // way as a shape mismatch. The new exception's cause is e1, so the
                    // HttpException and its status are not in its cause chain.
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                }
            }
        }
    } catch (e: Throwable) {
        // Reached only for failures of the API call itself that are not HttpException. The
        // branches are checked top to bottom. UnknownHostException and SocketTimeoutException are
        // both IOException subclasses, so their checks must stay above the IOException branch, or
        // it would catch them first.
        when {
            e is UnknownHostException -> {
                // A host name that cannot be resolved becomes NetworkException, built with no
                // message and no cause, so the host name and the original exception are not passed
                // on.
                throw NetworkException()
            }
            // java.util.concurrent.TimeoutException is not an IOException, while
            // SocketTimeoutException is; both are named here so that each one reaches this branch.
            e is TimeoutException || e is SocketTimeoutException -> {
                // Unlike the other two mapped branches, this one keeps the original's localized
                // message and passes the original as the cause.
                throw PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
            }
            // Every remaining IOException lands here and becomes AuthException with no cause.
            // Examples: a refused connection (ConnectException), an SSL failure, since
            // SSLException extends IOException, or a JsonEncodingException escaping the API call.
            // The original type is lost.
            e is IOException -> {
                // AuthException is built with no arguments, so nothing from the IOException,
                // neither message nor cause, reaches the caller.
                throw AuthException()
            }
        }
        // Everything else is rethrown unchanged: RuntimeExceptions such as JsonDataException, and
        // coroutine CancellationException. Since CancellationException is not an IOException,
        // coroutine cancellation still propagates as cancellation.
        throw e
    }

    /**
     * Sends the balance settings for userId and returns the API result unchanged. Its failure
     * handling matches rechargeBalance branch for branch, and the return type is inferred from
     * balanceApi.updateBalanceSettings in the same way.
     */
    @Throws
    override suspend fun updateBalanceSettings(
        token: String,
        userId: String,
        balanceSettingsJsonRequest: BalanceSettingsRequestJson
    ) = try {
        // The caller's balanceSettingsJsonRequest is passed under the API's parameter name
        // balanceSettingsRequest. Named arguments tie each value to its parameter no matter the
        // order in which they are listed.
        balanceApi.updateBalanceSettings(
            accessToken = token,
            userId = userId,
            balanceSettingsRequest = balanceSettingsJsonRequest
        )
    } catch (e: HttpException) {
        // Fresh instances per failure, as in rechargeBalance; nothing built here outlives this one
        // catch block.
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ApiErrorContainerJson::class.java)
        // Trace for a 401: the first test matches, the reset runs, and the HttpException is
        // rethrown. For a 404, neither of the first two tests matches, and the error body decides
        // the exception.
        when {
            e.code() == 401 -> {
                // Each failing call that gets a 401 makes its own call to clearPrefsAndRestart.
                // Two calls that fail this way at the same time will call it twice.
                App.getInstance().clearPrefsAndRestart()
                throw e
            }
            e.code() == 500 -> {
                // CommonException carries the reason phrase and the HttpException, never the body
                // text, even when a 500 body holds a reasonCode.
                throw CommonException(message = e.message(), cause = e)
            }
            else -> {
                try {
                    // Example: a 400 for a settings update without an errorBody reaches the caller
                    // as the plain HttpException, not as ApiException or a mapped type.
                    val responseBody = e.response()?.errorBody() ?: throw e
                    val source = responseBody.source()
                    // Read the error body from a copy of the buffer
                    val bufferClone = source.buffer.clone()
                    // Decoding the copied bytes leaves the original error body untouched, so code
                    // further up that also inspects this HttpException's response can still read
                    // it.
                    val json = ResponseBody.create(
                        responseBody.contentType(),
                        responseBody.contentLength(),
                        bufferClone
                    ).string()

                    // The adapter's result is the only thing checked for null here. Any exception
                    // raised while reading the body, other than the two Moshi types caught below,
                    // leaves the method unchanged.
                    val errorContainerJson = jsonAdapter.fromJson(json) ?: throw e

                    val error = errorContainerJson.apiError
                    // Line for line the same table as rechargeBalance's. For example,
                    // "NO_BIND_CARD" becomes NoBindCardException with error.message as the message
                    // and e as the cause.
                    when (error.reasonCode) {
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> {
                            // As in rechargeBalance, this code yields a bare ServerException; the
                            // server's message for it is dropped.
                            throw ServerException()
                        }
                        "NOT_ENOUGH_MONEY" -> {
                            throw NotEnoughMoneyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ADDRESS_MISSED" -> {
                            throw AddressMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TYPE_ID_MISSED" -> {
                            throw TypeIdMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_NOT_FOUND" -> {
                            throw CategoryNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_TYPE_NOT_FOUND" -> {
                            throw CategoryTypeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_FOUND" -> {
                            throw BikeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> {
                            throw NotAcceptableSubscriptionException(message = error.message, cause = e)
                        }
                        "SUBSCRIPTION_NOT_FOUND" -> {
                            throw SubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_RIDES_COUNT" -> {
                            throw MaxRidesCountException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_IN_PROCESS" -> {
                            throw PaymentInProgressException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_BIND_CARD" -> {
                            throw NoBindCardException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_MORE_BONUSES" -> {
                            // Each named exception here gets the message string exactly as the
                            // server sent it. Wording and language are whatever the response
                            // carried, and this method never translates or changes them.
                            throw NoMoreBonusesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_BONUS_ALREADY_RECEIVED" -> {
                            throw PromotionReceivedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_NOT_FOUND" -> {
                            throw PromotionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_EXPIRED" -> {
                            throw PromotionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "LOW_BATTERY" -> {
                            throw LowBatteryException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_PAUSE" -> {
                            throw BikeInPauseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_RESERVED" -> {
                            throw BikeNotReservedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "RIDE_NOT_FOUND" -> {
                            throw RideNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_RIDE_EXIST" -> {
                            throw NotPaidRideExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_PENALTIES_EXIST" -> {
                            throw NotPaidPenaltiesExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_OWN_PENALTY" -> {
                            throw NotOwnPenaltyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INCORRECT_RIDE_STATUS" -> {
                            throw IncorrectRideStatusException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_COMPLETED_RULES" -> {
                            throw NoCompletedRulesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROFILE_NOT_FILLED" -> {
                            // A settings update that the server refuses with "PROFILE_NOT_FILLED"
                            // surfaces as ProfileNotFilledException only when the code matches
                            // exactly; any variant of the text goes to the ApiException fallback.
                            throw ProfileNotFilledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NUMBER_MISSED" -> {
                            throw BikeNumberMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_ALREADY_IN_USE" -> {
                            throw BikeAlreadyInUseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ACCOUNT_IS_BLOCKED" -> {
                            throw AccountBlockedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INVALID_SMS_CODE" -> {
                            throw InvalidSmsCodeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "EMPTY_FILE" -> {
                            throw EmptyFileException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "IMAGE_MISSED" -> {
                            throw ImageMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> {
                            throw MaxUploadSizeExceededException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COMPLAIN_ALREADY_EXIST" -> {
                            throw ComplainAlreadyExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "DESCRIPTION_MISSED" -> {
                            throw DescriptionMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_NOT_FOUND" -> {
                            throw CouponNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_CODE_ALREADY_USED" -> {
                            throw CouponAlreadyUsedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "AMOUNT_TOO_SMALL" -> {
                            throw AmountTooSmallException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_NOT_FOUND" -> {
                            throw PenaltyNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_ALREADY_PAID" -> {
                            throw PenaltyAlreadyPaidException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_CANCELED" -> {
                            // The spelling differs between the code and the type: the server
                            // string "PENALTY_CANCELED" maps to PenaltyCancelledException.
                            // Renaming either side breaks the match without any compile error,
                            // since the codes are plain strings.
                            throw PenaltyCancelledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BANK_ERROR" -> {
                            throw BankErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_ERROR" -> {
                            throw ChargeErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_FAILED" -> {
                            throw ChargeFailedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_METHOD_NOT_FOUND" -> {
                            throw PaymentMethodNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_SERVICE_MODE" -> {
                            throw BikeInServiceModeException(
                                message = error.message,
                                cause = e
                            )

                        }
                        "BIKE_RESERVED_BY_OTHER_USER" -> {
                            throw BikeReservedByOtherUserException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_OFFLINE" -> {
                            throw BikeOfflineException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> {
                            throw TooFrequentReservationSameBikeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_NOT_FOUND" -> {
                            throw UserSubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_EXPIRED" -> {
                            throw UserSubscriptionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ONE_TIME_SUBSCRIPTION" -> {
                            throw NotOneTimeSubscriptionException(
                                message = error.message,
                                cause = e
                            )
                        }
                        else -> {
                            // Example: an unlisted code with error.status 422 yields an
                            // ApiException holding 422 and that code. The caller keeps both values
                            // even though no dedicated type exists.
                            throw ApiException(
                                status = error.status,
                                message = error.message,
                                reasonCode = error.reasonCode,
                                cause = e
                            )
                        }
                    }
                } catch (e1: JsonDataException) {
                    // Only Moshi's errors become JsonParsingException; other parse and read
                    // errors leave this block as they are, without passing through the Throwable
                    // handler.
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                } catch (e1: JsonEncodingException) {
                    // Both Moshi failure types are wrapped identically here. A caller cannot tell
                    // from the resulting JsonParsingException which of the two occurred, except by
                    // inspecting its cause.
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                }
            }
        }
    } catch (e: Throwable) {
        // Same class-based sorting as in rechargeBalance, applied only to exceptions thrown by the
        // API call outside the HTTP handler.
        when {
            e is UnknownHostException -> {
                // Like rechargeBalance, this drops the UnknownHostException entirely; callers get
                // a NetworkException with nothing attached.
                throw NetworkException()
            }
            e is TimeoutException || e is SocketTimeoutException -> {
                // Example: a read that exceeds the client's socket read timeout throws
                // SocketTimeoutException. It reaches this branch and not the IOException one,
                // because this test comes first.
                throw PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
            }
            e is IOException -> {
                // An InterruptedIOException that is not a SocketTimeoutException also takes this
                // branch and is reported as AuthException.
                throw AuthException()
            }
        }
        // IllegalStateException, NullPointerException and other unchecked errors from the API call
        // reach this line and are rethrown as they are.
        throw e
    }

    /**
     * Reads the balance for userId with the given token and returns the API result unchanged. It
     * sends no request body, yet it is wrapped in the same full mapping, so any code in the table
     * can still come out of a plain balance read.
     */
    @Throws
    override suspend fun getBalance(
        token: String,
        userId: String
    ) = try {
        // Retrofit raises HttpException for a non-2xx response only when the API method returns a
        // body type rather than Response; this method reacts only to what the call actually
        // throws.
        balanceApi.getBalance(
            accessToken = token,
            userId = userId
        )
    } catch (e: HttpException) {
        // Same per-failure Moshi setup as the other methods. It runs before the status test, so a
        // 401 pays for it too.
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ApiErrorContainerJson::class.java)
        when {
            // 401 is checked before 500 and before any body parsing, so an expired token never
            // reaches the reasonCode table, whatever the body says.
            e.code() == 401 -> {
                App.getInstance().clearPrefsAndRestart()
                throw e
            }
            e.code() == 500 -> {
                // Example: a 500 for a balance read becomes CommonException whose message is the
                // reason phrase; the server's body is ignored even if it carries a reasonCode.
                throw CommonException(message = e.message(), cause = e)
            }
            else -> {
                try {
                    // If either the response or its error body is missing, the method gives up on
                    // mapping and returns control to the caller with the original HttpException.
                    val responseBody = e.response()?.errorBody() ?: throw e
                    val source = responseBody.source()
                    // Read the error body from a copy of the buffer
                    val bufferClone = source.buffer.clone()
                    // When the content type names no charset, string() assumes UTF-8 before
                    // parsing; a body in another charset must be labelled to decode correctly.
                    val json = ResponseBody.create(
                        responseBody.contentType(),
                        responseBody.contentLength(),
                        bufferClone
                    ).string()

                    // A JSON null body rethrows e; a parsed object moves on to the reasonCode
                    // match below.
                    val errorContainerJson = jsonAdapter.fromJson(json) ?: throw e

                    val error = errorContainerJson.apiError
                    // Same table as the other three methods, matched by exact string equality,
                    // with the first matching branch winning.
                    when (error.reasonCode) {
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> {
                            // The bare ServerException for this code holds neither text nor cause,
                            // just as in the other methods.
                            throw ServerException()
                        }
                        "NOT_ENOUGH_MONEY" -> {
                            throw NotEnoughMoneyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ADDRESS_MISSED" -> {
                            throw AddressMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TYPE_ID_MISSED" -> {
                            throw TypeIdMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_NOT_FOUND" -> {
                            throw CategoryNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_TYPE_NOT_FOUND" -> {
                            throw CategoryTypeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_FOUND" -> {
                            throw BikeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> {
                            throw NotAcceptableSubscriptionException(message = error.message, cause = e)
                        }
                        "SUBSCRIPTION_NOT_FOUND" -> {
                            throw SubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_RIDES_COUNT" -> {
                            throw MaxRidesCountException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_IN_PROCESS" -> {
                            throw PaymentInProgressException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_BIND_CARD" -> {
                            throw NoBindCardException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_MORE_BONUSES" -> {
                            throw NoMoreBonusesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_BONUS_ALREADY_RECEIVED" -> {
                            throw PromotionReceivedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_NOT_FOUND" -> {
                            throw PromotionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_EXPIRED" -> {
                            throw PromotionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "LOW_BATTERY" -> {
                            throw LowBatteryException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_PAUSE" -> {
                            throw BikeInPauseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_RESERVED" -> {
                            throw BikeNotReservedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "RIDE_NOT_FOUND" -> {
                            // The ride, penalty, coupon and upload codes below are kept even for a
                            // balance read. Their branches run only if the server actually returns
                            // one of those codes here.
                            throw RideNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_RIDE_EXIST" -> {
                            throw NotPaidRideExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_PENALTIES_EXIST" -> {
                            throw NotPaidPenaltiesExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_OWN_PENALTY" -> {
                            throw NotOwnPenaltyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INCORRECT_RIDE_STATUS" -> {
                            throw IncorrectRideStatusException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_COMPLETED_RULES" -> {
                            throw NoCompletedRulesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROFILE_NOT_FILLED" -> {
                            throw ProfileNotFilledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NUMBER_MISSED" -> {
                            throw BikeNumberMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_ALREADY_IN_USE" -> {
                            throw BikeAlreadyInUseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ACCOUNT_IS_BLOCKED" -> {
                            // A blocked account reported through reasonCode is mapped to an
                            // exception without the reset that a 401 triggers.
                            throw AccountBlockedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INVALID_SMS_CODE" -> {
                            throw InvalidSmsCodeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "EMPTY_FILE" -> {
                            throw EmptyFileException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "IMAGE_MISSED" -> {
                            throw ImageMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> {
                            throw MaxUploadSizeExceededException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COMPLAIN_ALREADY_EXIST" -> {
                            throw ComplainAlreadyExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "DESCRIPTION_MISSED" -> {
                            throw DescriptionMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_NOT_FOUND" -> {
                            throw CouponNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_CODE_ALREADY_USED" -> {
                            throw CouponAlreadyUsedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "AMOUNT_TOO_SMALL" -> {
                            throw AmountTooSmallException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_NOT_FOUND" -> {
                            throw PenaltyNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_ALREADY_PAID" -> {
                            throw PenaltyAlreadyPaidException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_CANCELED" -> {
                            throw PenaltyCancelledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BANK_ERROR" -> {
                            throw BankErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_ERROR" -> {
                            // The message is whatever the server wrote for "CHARGE_ERROR", and the
                            // HttpException is kept as cause, so its status code stays readable.
                            throw ChargeErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_FAILED" -> {
                            throw ChargeFailedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_METHOD_NOT_FOUND" -> {
                            throw PaymentMethodNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_SERVICE_MODE" -> {
                            throw BikeInServiceModeException(
                                message = error.message,
                                cause = e
                            )

                        }
                        "BIKE_RESERVED_BY_OTHER_USER" -> {
                            throw BikeReservedByOtherUserException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_OFFLINE" -> {
                            throw BikeOfflineException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> {
                            throw TooFrequentReservationSameBikeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_NOT_FOUND" -> {
                            throw UserSubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_EXPIRED" -> {
                            throw UserSubscriptionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ONE_TIME_SUBSCRIPTION" -> {
                            throw NotOneTimeSubscriptionException(
                                message = error.message,
                                cause = e
                            )
                        }
                        else -> {
                            // Unknown codes keep their raw reasonCode and error.status in
                            // ApiException. Example: "SOME_NEW_CODE" with status 409 reaches the
                            // caller as ApiException holding both values rather than failing.
                            throw ApiException(
                                status = error.status,
                                message = error.message,
                                reasonCode = error.reasonCode,
                                cause = e
                            )
                        }
                    }
                } catch (e1: JsonDataException) {
                    // Converts only Moshi's errors; other parse failures escape unchanged and
                    // skip the Throwable handler.
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                } catch (e1: JsonEncodingException) {
                    // The JsonParsingException thrown here has e1 as its cause, so code that needs
                    // the HTTP status must get it elsewhere, since it is not in this exception's
                    // cause chain.
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                }
            }
        }
    } catch (e: Throwable) {
        // Runs only for non-HTTP failures of the balance read. The three tests are ordered so that
        // each specific network case is checked before the general IOException branch.
        when {
            e is UnknownHostException -> {
                throw NetworkException()
            }
            e is TimeoutException || e is SocketTimeoutException -> {
                // Keeps e.localizedMessage as the message and e as the cause; for the two timeout
                // types this is the only mapping that keeps the original exception.
                throw PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
            }
            e is IOException -> {
                // Any other IOException, for example a dropped connection during the read, becomes
                // an AuthException with nothing attached.
                throw AuthException()
            }
        }
        // Coroutine cancellation and unchecked exceptions leave through this rethrow unchanged.
        throw e
    }

    /**
     * Fetches the recharge items for userId and returns the API result unchanged. The failure
     * handling, status checks and reasonCode table are the same as in the three methods above.
     */
    @Throws
    override suspend fun getRechargeItems(
        token: String,
        userId: String
    ) = try {
        // As in the other methods, only this call's own exceptions are mapped; the success value
        // is neither inspected nor transformed.
        balanceApi.getRechargeItems(
            accessToken = token,
            userId = userId
        )
    } catch (e: HttpException) {
        // Created fresh for each failure; neither the Moshi instance nor the adapter is kept for a
        // later call.
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ApiErrorContainerJson::class.java)
        when {
            // Example: a 401 here calls clearPrefsAndRestart and rethrows. A later call made with
            // the same token receives its own 401 and calls it again.
            e.code() == 401 -> {
                App.getInstance().clearPrefsAndRestart()
                throw e
            }
            e.code() == 500 -> {
                // A 500 becomes CommonException with the reason phrase and the HttpException as
                // cause; the body is never read on this path.
                throw CommonException(message = e.message(), cause = e)
            }
            else -> {
                try {
                    // The elvis operator keeps the method's promise that every HTTP failure ends
                    // in an exception: without a body there is nothing to map, so the original is
                    // thrown.
                    val responseBody = e.response()?.errorBody() ?: throw e
                    val source = responseBody.source()
                    // Read the error body from a copy of the buffer
                    val bufferClone = source.buffer.clone()
                    // The copy decodes through a short-lived ResponseBody that string() closes
                    // itself; the original errorBody is not closed here.
                    val json = ResponseBody.create(
                        responseBody.contentType(),
                        responseBody.contentLength(),
                        bufferClone
                    ).string()

                    // Only the JSON literal null yields a null result and the original
                    // HttpException; syntax or shape errors throw from fromJson instead.
                    val errorContainerJson = jsonAdapter.fromJson(json) ?: throw e

                    val error = errorContainerJson.apiError
                    // Same exact-match table. Example: "COUPON_NOT_FOUND" becomes
                    // CouponNotFoundException with the server's message, whether or not the
                    // request involved a coupon.
                    when (error.reasonCode) {
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> {
                            // The no-argument ServerException again discards both error.message
                            // and the cause for this code.
                            throw ServerException()
                        }
                        "NOT_ENOUGH_MONEY" -> {
                            throw NotEnoughMoneyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ADDRESS_MISSED" -> {
                            throw AddressMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TYPE_ID_MISSED" -> {
                            throw TypeIdMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_NOT_FOUND" -> {
                            throw CategoryNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CATEGORY_TYPE_NOT_FOUND" -> {
                            throw CategoryTypeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_FOUND" -> {
                            throw BikeNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> {
                            throw NotAcceptableSubscriptionException(message = error.message, cause = e)
                        }
                        "SUBSCRIPTION_NOT_FOUND" -> {
                            throw SubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_RIDES_COUNT" -> {
                            throw MaxRidesCountException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_IN_PROCESS" -> {
                            throw PaymentInProgressException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_BIND_CARD" -> {
                            throw NoBindCardException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_MORE_BONUSES" -> {
                            throw NoMoreBonusesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_BONUS_ALREADY_RECEIVED" -> {
                            // Each branch throws a new exception built from error.message and e,
                            // so the same server answer gives the same type in all four methods.
                            throw PromotionReceivedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_NOT_FOUND" -> {
                            throw PromotionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROMO_EXPIRED" -> {
                            throw PromotionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "LOW_BATTERY" -> {
                            throw LowBatteryException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_PAUSE" -> {
                            throw BikeInPauseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NOT_RESERVED" -> {
                            throw BikeNotReservedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "RIDE_NOT_FOUND" -> {
                            throw RideNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_RIDE_EXIST" -> {
                            throw NotPaidRideExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_PAID_PENALTIES_EXIST" -> {
                            throw NotPaidPenaltiesExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_OWN_PENALTY" -> {
                            throw NotOwnPenaltyException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INCORRECT_RIDE_STATUS" -> {
                            throw IncorrectRideStatusException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NO_COMPLETED_RULES" -> {
                            throw NoCompletedRulesException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PROFILE_NOT_FILLED" -> {
                            throw ProfileNotFilledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_NUMBER_MISSED" -> {
                            throw BikeNumberMissedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_ALREADY_IN_USE" -> {
                            throw BikeAlreadyInUseException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "ACCOUNT_IS_BLOCKED" -> {
                            throw AccountBlockedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "INVALID_SMS_CODE" -> {
                            throw InvalidSmsCodeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "EMPTY_FILE" -> {
                            throw EmptyFileException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "IMAGE_MISSED" -> {
                            throw ImageMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> {
                            throw MaxUploadSizeExceededException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COMPLAIN_ALREADY_EXIST" -> {
                            throw ComplainAlreadyExistException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "DESCRIPTION_MISSED" -> {
                            throw DescriptionMissingException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_NOT_FOUND" -> {
                            throw CouponNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "COUPON_CODE_ALREADY_USED" -> {
                            throw CouponAlreadyUsedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "AMOUNT_TOO_SMALL" -> {
                            // Example: if the items request returns "AMOUNT_TOO_SMALL", the caller
                            // gets AmountTooSmallException here just as a recharge would, because
                            // the table is shared word for word.
                            throw AmountTooSmallException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_NOT_FOUND" -> {
                            throw PenaltyNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_ALREADY_PAID" -> {
                            throw PenaltyAlreadyPaidException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PENALTY_CANCELED" -> {
                            throw PenaltyCancelledException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BANK_ERROR" -> {
                            throw BankErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_ERROR" -> {
                            throw ChargeErrorException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "CHARGE_FAILED" -> {
                            throw ChargeFailedException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "PAYMENT_METHOD_NOT_FOUND" -> {
                            throw PaymentMethodNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_IN_SERVICE_MODE" -> {
                            throw BikeInServiceModeException(
                                message = error.message,
                                cause = e
                            )

                        }
                        "BIKE_RESERVED_BY_OTHER_USER" -> {
                            throw BikeReservedByOtherUserException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "BIKE_OFFLINE" -> {
                            throw BikeOfflineException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> {
                            throw TooFrequentReservationSameBikeException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_NOT_FOUND" -> {
                            throw UserSubscriptionNotFoundException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "USER_SUBSCRIPTION_EXPIRED" -> {
                            throw UserSubscriptionExpiredException(
                                message = error.message,
                                cause = e
                            )
                        }
                        "NOT_ONE_TIME_SUBSCRIPTION" -> {
                            throw NotOneTimeSubscriptionException(
                                message = error.message,
                                cause = e
                            )
                        }
                        else -> {
                            // The fallback keeps status, message and reasonCode from the body,
                            // plus the HttpException as cause, so an unlisted code loses none of
                            // the parsed fields.
                            throw ApiException(
                                status = error.status,
                                message = error.message,
                                reasonCode = error.reasonCode,
                                cause = e
                            )
                        }
                    }
                } catch (e1: JsonDataException) {
                    // Only Moshi's errors are wrapped here; other read failures skip both this
                    // block and the Throwable handler.
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                } catch (e1: JsonEncodingException) {
                    // Both Moshi exception types are converted with their own message through
                    // toString(), so a null message becomes the text "null" here as well.
                    throw JsonParsingException(message = e1.message.toString(), cause = e1)
                }
            }
        }
    } catch (e: Throwable) {
        // Same ordered class checks as the other methods: host lookup first, then the two timeout
        // types, then any IOException.
        when {
            e is UnknownHostException -> {
                // The UnknownHostException is not attached, so its host name does not appear in
                // the NetworkException that callers receive.
                throw NetworkException()
            }
            e is TimeoutException || e is SocketTimeoutException -> {
                // This branch keeps the original exception as the cause, so a caller can still
                // tell a SocketTimeoutException from a TimeoutException.
                throw PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
            }
            e is IOException -> {
                // Every other IOException, including ConnectException and SSL failures, becomes
                // AuthException with no cause.
                throw AuthException()
            }
        }
        // Anything that is neither HttpException nor IOException, such as CancellationException or
        // a RuntimeException, is rethrown unchanged.
        throw e
    }
}
