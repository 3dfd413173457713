/*
 * Fetches the list of areas from AreaApi for a given token and turns failures into the app's own
 * exception types. A successful call returns the API result unchanged. An HttpException is handled
 * by status: 401 clears stored preferences, restarts the app and rethrows the original, while 500
 * becomes a CommonException. Any other status has its error body parsed as an
 * ApiErrorContainerJson, and the body's reasonCode picks a typed exception; parse failures become
 * JsonParsingException. Other exceptions from the API call go to a second handler that maps
 * connection problems to network exceptions and rethrows everything else as is.
 */
package app.data.remote

import app.api.AreaApi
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
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.remote.api.AreaService
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.AreaModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException

/**
 * Implements AreaService by delegating to the injected AreaApi. The class keeps no other state, so
 * each call is independent of earlier ones.
 */
class AreasDataSource(private val areasApi: AreaApi) : AreaService {
    /**
     * Either returns the API's list or throws. Every path after the API call ends in a throw,
     * because the error-mapping expression below always throws or falls back to rethrowing the
     * HttpException. The token is passed through untouched.
     */
    override suspend fun getAreas(token: String): List<AreaModelJson> {
        // The two catch clauses are siblings, and in Kotlin an exception thrown inside one catch
        // clause is not caught by a later clause of the same try. The typed exceptions produced
        // while handling HttpException therefore reach the caller without passing through the
        // Throwable mapping at the end.
        try {
            // With Retrofit suspend calls, a non-2xx response surfaces here as an HttpException,
            // which routes it to the status and body handling below.
            return areasApi.getAreas(token)
        } catch (httpException: HttpException) {
            // Adapter for the server's error envelope. It is built on every HttpException,
            // including 401 and 500, although only the body-parsing path uses it.
            val moshiAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // Only 401 and 500 are handled here, and the when has no else branch. Any other
            // status, for example 400 or 409, falls through to the error-body parsing below.
            when (httpException.code()) {
                401 -> {
                    // Side effect before the rethrow: stored preferences are cleared and the app
                    // restarts. The caller still receives the raw HttpException rather than a
                    // mapped type.
                    App.getInstance().clearPrefsAndRestart()
                    throw httpException
                }
                // For 500 the body is not read. The message comes from httpException.message(),
                // which is the HTTP status reason phrase rather than any server JSON text.
                500 -> throw CommonException(cause = httpException, message = httpException.message())
            }
            // This inner try only catches Moshi's parse exceptions. The HttpException rethrown
            // inside it, and every typed exception built from the reasonCode, pass through it
            // unchanged.
            try {
                // With no error body the original HttpException is rethrown unmapped. Otherwise
                // the parsed container picks the exception. A null parse result, as for a body
                // that is the JSON literal null, also rethrows the original. Each listed
                // reasonCode string throws its matching exception, with the server message and the
                // HttpException as cause; a body with reasonCode "PROMO_EXPIRED", for example,
                // yields PromotionExpiredException. "NOT_ENOUGH_MONEY_ON_BALANCE" yields a
                // ServerException built with no arguments, so it carries neither message nor
                // cause. Any unlisted code yields ApiException with status, message, reasonCode
                // and the HttpException.
                val responseBody = httpException.response()?.errorBody() ?: throw httpException
                // Parse a copy of the buffered error body so the original body is left unconsumed
                return moshiAdapter.fromJson(
                    responseBody.source().buffer.clone().asResponseBody(
                        responseBody.contentType(),
                        responseBody.contentLength()
                    ).string()
                )?.let { apiErrorContainer ->
                    throw when (apiErrorContainer.apiError.reasonCode) {
                        "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "ADDRESS_MISSED" -> AddressMissedException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "DESCRIPTION_MISSED" -> DescriptionMissingException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "TYPE_ID_MISSED" -> TypeIdMissingException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "IMAGE_MISSED" -> ImageMissingException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "EMPTY_FILE" -> EmptyFileException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "BIKE_NOT_FOUND" -> BikeNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "BANK_ERROR" -> BankErrorException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NO_BIND_CARD" -> NoBindCardException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "CHARGE_FAILED" -> ChargeFailedException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "CHARGE_ERROR" -> ChargeErrorException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "MAX_RIDES_COUNT" -> MaxRidesCountException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PROMO_EXPIRED" -> PromotionExpiredException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NO_MORE_BONUSES" -> NoMoreBonusesException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "BIKE_OFFLINE" -> BikeOfflineException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "LOW_BATTERY" -> LowBatteryException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                            message = apiErrorContainer.apiError.message,
                            cause = httpException
                        )
                        "BIKE_IN_PAUSE" -> BikeInPauseException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "RIDE_NOT_FOUND" -> RideNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "PENALTY_CANCELED" -> PenaltyCancelledException(message = apiErrorContainer.apiError.message, cause = httpException)
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                        else -> ApiException(
                            apiErrorContainer.apiError.status,
                            apiErrorContainer.apiError.message,
                            apiErrorContainer.apiError.reasonCode,
                            httpException
                        )
                    }
                } ?: throw httpException
            } catch (exception: JsonDataException) {
                // JsonDataException means the text was JSON but did not fit ApiErrorContainerJson,
                // for example a field holding the wrong type. message is nullable, and toString()
                // on a null message gives the literal string "null", so the resulting
                // JsonParsingException always has a non-null message.
                throw JsonParsingException(message = exception.message.toString(), cause = exception)
            } catch (exception: JsonEncodingException) {
                // A JsonEncodingException means the body was not valid JSON at all.
                throw JsonParsingException(message = exception.message.toString(), cause = exception)
            }
        } catch (th: Throwable) {
            // This handler sees only exceptions from the API call that are not HttpException. The
            // when takes the first matching branch, and UnknownHostException and
            // SocketTimeoutException are both IOException subclasses, so their branches must stay
            // above the IOException one. Otherwise a SocketTimeoutException would become
            // AuthException instead of PoorConnectionException.
            // java.util.concurrent.TimeoutException is not an IOException and needs its own
            // branch. Any other IOException, such as a reset connection, becomes AuthException.
            // Everything else is rethrown unchanged, including the CancellationException raised
            // when the calling coroutine is cancelled.
            throw when (th) {
                is UnknownHostException -> NetworkException()
                is TimeoutException  -> PoorConnectionException(message = th.localizedMessage, cause = th)
                is SocketTimeoutException -> PoorConnectionException(message = th.localizedMessage, cause = th)
                is IOException -> AuthException()
                else -> th
            }
        }
    }
}
