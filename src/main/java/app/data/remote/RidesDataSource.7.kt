package app.data.remote

import app.api.RideApi
import app.error.AccountBlockedException
import app.error.AddressMissedException
import app.error.AmountTooSmallException
import app.error.BankErrorException
import by.solrivo.domain.error.BikeAlreadyInUseException
import by.solrivo.domain.error.BikeInPauseException
import by.solrivo.domain.error.BikeInServiceModeException
import by.solrivo.domain.error.BikeNotFoundException
import by.solrivo.domain.error.BikeNotReservedException
import app.error.BikeNumberMissedException
import by.solrivo.domain.error.BikeOfflineException
import by.solrivo.domain.error.BikeReservedByOtherUserException
import app.error.CategoryNotFoundException
import app.error.CategoryTypeNotFoundException
import app.error.ChargeErrorException
import app.error.ChargeFailedException
import app.error.CommonException
import app.error.ComplainAlreadyExistException
import app.error.CouponAlreadyUsedException
import by.solrivo.domain.error.CouponNotFoundException
import app.error.DescriptionMissingException
import by.solrivo.domain.error.EmptyFileException
import app.error.ImageMissingException
import by.solrivo.domain.error.IncorrectRideStatusException
import by.solrivo.domain.error.InvalidSmsCodeException
import app.error.JsonParsingException
import by.solrivo.domain.error.LowBatteryException
import app.error.MaxRideCountException
import by.solrivo.domain.error.MaxUploadSizeExceededException
import by.solrivo.domain.error.NoBindCardException
import by.solrivo.domain.error.NoCompletedRulesException
import by.solrivo.domain.error.NoMoreBonusesException
import app.error.NotEnoughMoneyException
import app.error.NotOwnPenaltyException
import by.solrivo.domain.error.NotPaidPenaltiesExistException
import by.solrivo.domain.error.NotPaidRideExistException
import app.error.PaymentInProgressException
import by.solrivo.domain.error.PaymentMethodNotFoundException
import by.solrivo.domain.error.PenaltyAlreadyPaidException
import app.error.PenaltyCancelledException
import by.solrivo.domain.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import by.solrivo.domain.error.ProfileNotFilledException
import app.error.PromotionExpiredException
import app.error.PromotionNotFoundException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.error.SubscriptionNotAcceptableException
import by.solrivo.domain.error.SubscriptionNotFoundException
import app.error.SubscriptionNotOneTimeException
import app.error.TooFrequentReservationException
import app.error.TypeIdMissingException
import by.solrivo.domain.error.UserSubscriptionExpiredException
import by.solrivo.domain.error.UserSubscriptionNotFoundException
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.remote.api.RideService

import by.solrivo.App
import by.solrivo.data.remote.json.models.request.ForceStopJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import okhttp3.ResponseBody.Companion.asResponseBody

import app.network.error.HttpException

/**
 * Implements RideService on top of RideApi and turns HTTP and transport failures into the app's
 * exception types. A call either returns the API result or throws; it never returns an error
 * value.
 */
class RidesDataSource constructor(
    private val ridesApi: RideApi
):RideService {


    // Force-finishes a ride; HTTP, network, parsing and timeout failures are turned into the app's own exceptions.
    override suspend fun forceFinishRide(token: String, rideId: Int, forceFinishRide: ForceStopJson) =
            try {
                // On success this call's result is the function's return value, and its type is
                // inferred from this expression because every catch path throws.
                ridesApi.forceFinishRide(token, rideId, forceFinishRide)
            } catch (exception: HttpException) {
                // A new Moshi instance and adapter are built on each HTTP failure. Only the else
                // branch below uses them.
                val errorAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                // Only 401 and 500 get special handling; every other status tries to decode a
                // reasonCode from the error body.
                when (exception.code()) {
                    401 -> {
                        // Clearing preferences and restarting runs before the rethrow, so the
                        // stored session is already gone by the time any caller handles the 401.
                        App.getInstance().clearPrefsAndRestart()
                        // The original HttpException is rethrown, so callers can still read the
                        // 401 status from it.
                        throw exception
                    }
                    // A 500 body is never parsed; the message comes from the HTTP status line, not
                    // from the server's error JSON.
                    500 ->  throw CommonException(message = exception.message(), cause = exception)

                    else -> {
                        // With no error body the let block is skipped, and execution falls through
                        // to the final rethrow of the original exception.
                        exception.response()?.errorBody()?.let {
                            try {
                                // Reads a clone of the body's buffered bytes rather than the body
                                // itself. This leaves the original response body unconsumed, and
                                // that response stays reachable through the HttpException kept as
                                // cause.
                                val jsonBody : String = it.source().buffer.clone()
                                        .asResponseBody(it.contentType(), it.contentLength()).string()
                                // fromJson returns null when the body is the JSON literal null.
                                // That case is handled by the else below.
                                val errorContainer = errorAdapter.fromJson(jsonBody)
                                if (errorContainer != null) {
                                    // Each branch only builds the exception, and this single throw
                                    // raises it. Every mapped exception carries the server's
                                    // message, and the original HttpException as cause so the
                                    // status and response stay available. An unknown reasonCode
                                    // becomes a generic ApiException that keeps status and
                                    // reasonCode, so adding a new server code needs no change here
                                    // to stay catchable.
                                    throw when(errorContainer.apiError.reasonCode) {
                                        "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                            message = errorContainer.apiError.message,
                                            cause = exception
                                        )
                                        "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                            message = errorContainer.apiError.message,
                                            cause = exception
                                        )
                                        "BANK_ERROR" -> BankErrorException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "EMPTY_FILE" -> EmptyFileException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> {
                                            // Unlike the other codes, this one throws a
                                            // ServerException without the server message or the
                                            // HttpException as cause. Note that
                                            // "NOT_ENOUGH_MONEY_ON_BALANCE" and "NOT_ENOUGH_MONEY"
                                            // are different strings with different outcomes.
                                            throw ServerException()
                                        }
                                        "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "CHARGE_ERROR" -> ChargeErrorException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NO_BIND_CARD" -> NoBindCardException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "MAX_RIDES_COUNT" -> MaxRideCountException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                            message = errorContainer.apiError.message,
                                            cause = exception
                                        )
                                        "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PENALTY_CANCELED" -> PenaltyCancelledException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_OFFLINE" -> BikeOfflineException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "LOW_BATTERY" -> LowBatteryException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_IN_PAUSE" -> BikeInPauseException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> SubscriptionNotAcceptableException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "RIDE_NOT_FOUND" -> RideNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PROMO_EXPIRED" -> PromotionExpiredException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "CHARGE_FAILED" -> ChargeFailedException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_ONE_TIME_SUBSCRIPTION" -> SubscriptionNotOneTimeException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "TYPE_ID_MISSED" -> TypeIdMissingException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "IMAGE_MISSED" -> ImageMissingException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "ADDRESS_MISSED" -> AddressMissedException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        else -> ApiException(
                                            status = errorContainer.apiError.status,
                                            message = errorContainer.apiError.message,
                                            reasonCode = errorContainer.apiError.reasonCode,
                                            cause = exception
                                        )
                                    }
                                } else {
                                    // A null container has no reasonCode to map, so the original
                                    // HttpException propagates as is.
                                    throw exception
                                }
                            } catch (ex : JsonDataException) {
                                // A JSON shape that does not match ApiErrorContainerJson ends up
                                // here. The cause is the parsing error, not the HttpException, so
                                // the HTTP status is not reachable from this exception.
                                throw JsonParsingException(message = ex.message.toString(), cause = ex)
                            } catch (ex: Exception) {
                                // Exceptions raised by the when above land here and are rethrown
                                // unchanged, so this clause does not wrap them.
                                throw ex
                            }
                        }
                        // Reached only when errorBody() is null, because every path inside the let
                        // block throws.
                        throw exception
                    }
                }
             } catch (e: Throwable) {
            // This outer catch also sees every exception thrown by the HttpException handler
            // above, so mapped app exceptions pass through this when as well. UnknownHostException
            // and SocketTimeoutException are both IOException subclasses, so they must be tested
            // before the IOException branch or they would be mapped by it. Coroutine
            // CancellationException is not an IOException and falls to else, so it is rethrown
            // unchanged.
            throw when (e) {
                is UnknownHostException -> NetworkException()
                is TimeoutException, is SocketTimeoutException -> PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
                is IOException -> AuthException()
                else -> e
            }
        }

}
