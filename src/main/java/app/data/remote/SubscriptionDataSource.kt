/*
 * Wraps the subscription API calls for listing, buying and reading subscriptions, and turns any
 * failure they throw into the app's own exception types. Each public method makes one
 * SubscriptionApi call inside a try/catch and passes every Throwable to handleError, which never
 * returns normally. handleError sorts failures by class: HTTP errors go to handleHttpException,
 * and connection-level exceptions become network, poor-connection or auth exceptions.
 * handleHttpException first checks the status code, then parses the JSON error body and maps its
 * reasonCode string to a specific domain exception. A 401 also clears stored preferences and
 * restarts the app through App before the error is rethrown.
 */
package app.data.remote

import by.solrivo.App
import by.solrivo.data.remote.json.models.request.BuySubscriptionJson
import by.solrivo.data.remote.json.models.response.SubscriptionModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import app.remote.api.SubscriptionService
import app.api.SubscriptionApi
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
import app.error.PromotionExpiredException
import app.error.PromotionNotFoundException
import app.error.PromotionReceivedException
import app.error.ProfileNotFilledException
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
 * Holds no state beyond the injected API, so one instance can serve concurrent coroutine calls;
 * every method either returns the API's parsed result or throws.
 */
class SubscriptionDataSource(
    private val subscriptionApi: SubscriptionApi
) : SubscriptionService {
    /**
     * The cityId argument is passed on as the API's accessToken parameter, and the list is
     * returned as the API produced it.
     */
    override suspend fun getSubscriptions(cityId: String): List<SubscriptionModelJson> {
        // Because handleError returns Nothing, the catch branch needs no value, and the try
        // expression types as the function's return type.
        return try {
            subscriptionApi.getSubscriptions(accessToken = cityId)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * The arguments are forwarded by position: userId becomes accessToken, cityId becomes
     * subscriptionId, and the request body is passed through unchanged.
     */
    override suspend fun buySubscription(
        userId: String,
        cityId: String,
        subscriptionJson: BuySubscriptionJson
    ): SubscriptionModelJson {
        return try {
            subscriptionApi.buySubscription(
                accessToken = userId,
                subscriptionId = cityId,
                buySubscriptionJson = subscriptionJson
            )
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Reads through getMySubscriptions with userId as the access token; despite the single-item
     * name, it returns the whole list the API gives back.
     */
    override suspend fun getActiveSubscription(userId: String): List<SubscriptionModelJson> {
        return try {
            subscriptionApi.getMySubscriptions(accessToken = userId)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Forwards userId as accessToken and cityId as the bikeNumber argument of
     * getBikeSubscriptions.
     */
    override suspend fun getSubscriptionHistory(
        userId: String,
        cityId: String
    ): List<SubscriptionModelJson> {
        return try {
            subscriptionApi.getBikeSubscriptions(accessToken = userId, bikeNumber = cityId)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * The branch order matters because UnknownHostException and SocketTimeoutException are both
     * IOException subclasses. A SocketTimeoutException therefore reaches the poor-connection
     * branch, not the AuthException branch, only because that branch is checked first. Moving the
     * IOException case higher would turn every timeout and DNS failure into AuthException.
     */
    private fun handleError(error: Throwable): Nothing {
        when (error) {
            is HttpException -> {
                handleHttpException(error)
            }
            is UnknownHostException -> {
                // The new NetworkException takes no message or cause, so the unresolved host name
                // is not carried forward.
                throw NetworkException()
            }
            is TimeoutException, is SocketTimeoutException -> {
                // Unlike the other connection cases, this keeps the original message and exception
                // as the cause. java.util.concurrent.TimeoutException is not an IOException, so it
                // is listed here explicitly.
                throw PoorConnectionException(
                    message = error.localizedMessage,
                    cause = error
                )
            }
            is IOException -> {
                // Reached by any remaining IOException, such as a dropped connection, since the
                // timeout and unknown-host cases were matched above; no cause is attached.
                throw AuthException()
            }
            else -> {
                // Anything else is rethrown unchanged. This includes coroutine cancellation, which
                // is not an IOException, so cancelling the calling coroutine still propagates as
                // cancellation.
                throw error
            }
        }
    }

    /**
     * Runs in two stages. Status codes 401 and 500 are decided from the code alone. Every other
     * code is resolved from the response body, so for those codes the caller's exception depends
     * on the server's reasonCode rather than on the HTTP status.
     */
    private fun handleHttpException(error: HttpException): Nothing {
        // A new Moshi instance and adapter are built on every HTTP error, including for 401 and
        // 500, which never use them.
        val adapter = Moshi.Builder().build()
            .adapter(ApiErrorContainerJson::class.java)
        // Only 401 and 500 have a branch here; for any other code, such as 400 or 404, the when
        // matches nothing and control falls through to body parsing.
        when (error.code()) {
            401 -> {
                // Clears preferences and restarts the app as a side effect, and then still throws
                // the original HttpException, so the pending call fails instead of returning.
                App.getInstance().clearPrefsAndRestart()
                throw error
            }
            // For a 500 the body is never read; the exception carries only the HTTP status message
            // from the response.
            500 -> throw CommonException(
                message = error.message(),
                cause = error
            )
        }
        // Only JSON parsing exceptions are caught below. The domain exceptions and rethrown
        // HttpExceptions in this block pass straight through.
        try {
            // If the response or its error body is missing, the original HttpException is thrown.
            // It passes through the catch clauses below, which match only Moshi's JSON exceptions.
            val errorBody = error.response()?.errorBody()
                ?: throw error
            // Parse a copy of the buffered error body so the original is left unread
            val body = errorBody.source().buffer.clone()
                .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                .string()
            // Moshi returns null when the body is the JSON literal null; in that case the original
            // HttpException is rethrown rather than a parsing error.
            val errorContainerJson = adapter.fromJson(body)
                ?: throw error
            // From here on, message and reasonCode come from this parsed object, and the
            // HttpException is attached as the cause, so callers can still read the status code.
            val apiErrorJson = errorContainerJson.apiError
            // Matching is exact and case-sensitive on the server's string. For example, a 409
            // whose body has reasonCode LOW_BATTERY becomes LowBatteryException with the server's
            // message. A lowercase low_battery falls to the else branch and becomes a generic
            // ApiException.
            when (apiErrorJson.reasonCode) {
                "CATEGORY_NOT_FOUND" -> {
                    throw CategoryNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_NOT_RESERVED" -> {
                    throw BikeNotReservedException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "ACCOUNT_IS_BLOCKED" -> {
                    throw AccountBlockedException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "MAX_RIDES_COUNT" -> {
                    throw MaxRidesCountException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "LOW_BATTERY" -> {
                    throw LowBatteryException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "INVALID_SMS_CODE" -> {
                    throw InvalidSmsCodeException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PAYMENT_IN_PROCESS" -> {
                    // The server code reads PAYMENT_IN_PROCESS while the exception is named
                    // PaymentInProgressException; callers catch the class, so only the string here
                    // must match the server.
                    throw PaymentInProgressException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_IN_PAUSE" -> {
                    throw BikeInPauseException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PAYMENT_METHOD_NOT_FOUND" -> {
                    throw PaymentMethodNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NOT_PAID_PENALTIES_EXIST" -> {
                    throw NotPaidPenaltiesExistException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PROMO_EXPIRED" -> {
                    throw PromotionExpiredException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "CHARGE_ERROR" -> {
                    throw ChargeErrorException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "CATEGORY_TYPE_NOT_FOUND" -> {
                    throw CategoryTypeNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_ALREADY_IN_USE" -> {
                    throw BikeAlreadyInUseException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "SUBSCRIPTION_NOT_FOUND" -> {
                    // This maps SUBSCRIPTION_NOT_FOUND, a subscription looked up by id.
                    // USER_SUBSCRIPTION_NOT_FOUND, matched further down, maps to a different
                    // exception class.
                    throw SubscriptionNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_NOT_FOUND" -> {
                    throw BikeNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BANK_ERROR" -> {
                    throw BankErrorException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PROMO_NOT_FOUND" -> {
                    throw PromotionNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NOT_PAID_RIDE_EXIST" -> {
                    throw NotPaidRideExistException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NOT_ONE_TIME_SUBSCRIPTION" -> {
                    throw NotOneTimeSubscriptionException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "DESCRIPTION_MISSED" -> {
                    throw DescriptionMissingException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PROFILE_NOT_FILLED" -> {
                    throw ProfileNotFilledException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NOT_ENOUGH_MONEY_ON_BALANCE" -> {
                    // This branch drops the server message and the HttpException cause:
                    // ServerException is created with no arguments. It is a separate code from
                    // NOT_ENOUGH_MONEY, which maps to NotEnoughMoneyException further down.
                    throw ServerException()
                }
                "PROMO_BONUS_ALREADY_RECEIVED" -> {
                    throw PromotionReceivedException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_IN_SERVICE_MODE" -> {
                    throw BikeInServiceModeException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "AMOUNT_TOO_SMALL" -> {
                    throw AmountTooSmallException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "MAX_UPLOAD_SIZE_EXCEEDED" -> {
                    throw MaxUploadSizeExceededException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "COMPLAIN_ALREADY_EXIST" -> {
                    throw ComplainAlreadyExistException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PENALTY_NOT_FOUND" -> {
                    throw PenaltyNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PENALTY_ALREADY_PAID" -> {
                    throw PenaltyAlreadyPaidException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "CHARGE_FAILED" -> {
                    throw ChargeFailedException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "RIDE_NOT_FOUND" -> {
                    throw RideNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "INCORRECT_RIDE_STATUS" -> {
                    throw IncorrectRideStatusException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NOT_ACCEPTABLE_SUBSCRIPTION" -> {
                    throw NotAcceptableSubscriptionException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "PENALTY_CANCELED" -> {
                    // The string must match the server's spelling CANCELED exactly, even though
                    // the exception class is spelled Cancelled.
                    throw PenaltyCancelledException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "COUPON_CODE_ALREADY_USED" -> {
                    throw CouponAlreadyUsedException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NO_COMPLETED_RULES" -> {
                    throw NoCompletedRulesException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_RESERVED_BY_OTHER_USER" -> {
                    throw BikeReservedByOtherUserException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NO_MORE_BONUSES" -> {
                    throw NoMoreBonusesException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "IMAGE_MISSED" -> {
                    throw ImageMissingException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NO_BIND_CARD" -> {
                    throw NoBindCardException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "ADDRESS_MISSED" -> {
                    throw AddressMissedException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "COUPON_NOT_FOUND" -> {
                    throw CouponNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NOT_ENOUGH_MONEY" -> {
                    // Keeps the server message and cause, unlike the NOT_ENOUGH_MONEY_ON_BALANCE
                    // branch above, so the two codes reach callers as different exception types.
                    throw NotEnoughMoneyException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_OFFLINE" -> {
                    throw BikeOfflineException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "BIKE_NUMBER_MISSED" -> {
                    throw BikeNumberMissedException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "TYPE_ID_MISSED" -> {
                    throw TypeIdMissingException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "USER_SUBSCRIPTION_NOT_FOUND" -> {
                    throw UserSubscriptionNotFoundException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> {
                    throw TooFrequentReservationSameBikeException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "NOT_OWN_PENALTY" -> {
                    throw NotOwnPenaltyException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "USER_SUBSCRIPTION_EXPIRED" -> {
                    // Distinct from NOT_ACCEPTABLE_SUBSCRIPTION above; each maps to its own class,
                    // so callers can tell an expired user subscription from one that cannot be
                    // used.
                    throw UserSubscriptionExpiredException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                "EMPTY_FILE" -> {
                    throw EmptyFileException(
                        message = apiErrorJson.message,
                        cause = error
                    )
                }
                else -> {
                    // Any reasonCode without its own branch, including one the server adds later,
                    // becomes an ApiException that keeps status, message and reasonCode. Callers
                    // can therefore still branch on the raw code string.
                    throw ApiException(
                        status = apiErrorJson.status,
                        message = apiErrorJson.message,
                        reasonCode = apiErrorJson.reasonCode,
                        cause = error
                    )
                }
            }
        } catch (e: JsonEncodingException) {
            // JsonEncodingException means the body was not valid JSON at all.
            throw JsonParsingException(
                message = e.message.toString(),
                cause = e
            )
        } catch (e: JsonDataException) {
            // JsonDataException means the body was valid JSON that did not fit
            // ApiErrorContainerJson, for example a missing field or a value of the wrong type. If
            // the Moshi exception has no message, toString() yields the text "null" rather than a
            // null message.
            throw JsonParsingException(
                message = e.message.toString(),
                cause = e
            )
        }
    }
}
