package app.data.remote

import by.solrivo.App
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import app.api.RideApi
import app.socket.SocketIoClient
import app.remote.api.RideService
import app.util.json.adapter.JsonAdapters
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
import app.error.PaymentInProcessException
import app.error.PaymentMethodNotFoundException
import app.error.PenaltyAlreadyPaidException
import app.error.PenaltyCanceledException
import app.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import app.error.PromoNotFoundException
import app.error.PromotionExpiredException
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

import b.m.a.x

import s0.l0

import v0.j

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Implements RideService on top of RideApi, translating HTTP errors and connection failures into
 * the app's own exception types.
 */
class RidesDataSource(val ridesApi: RideApi, socketIO: SocketIoClient) : RideService {

    /**
     * Returns the ride model on success. Every failure path ends in a throw, never in a default
     * value.
     */
    override suspend fun turnOffLight(token: String, rideId: Int): RideModelJson {

        return try {
            val response = ridesApi.turnOffLights(token, rideId)
            response
        } catch (e: j) {
            // The adapter is only used in the else branch. The 401 and 500 paths never read the
            // body.
            val adapter = JsonAdapters.adapterFor(ApiErrorContainerJson::class.java)
            when (e.a()) {
                // The session is cleared and the app restarted before the original exception is
                // rethrown, so callers still see a failure rather than a mapped error.
                401 -> {
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                // A 500 response is not parsed for a reason code. Only e.b() is kept as the
                // message, with the original exception as the cause.
                500 -> throw CommonException(errorMessage = e.b(), throwable = e)
                else -> {
                    // This try is for x raised while reading or parsing the error body, which is
                    // turned into JsonParsingException below.
                    try {

                        val job = e.c()?.a()

                        // If there is no error body, or the adapter returns null, the original
                        // exception is rethrown unmapped.
                        val errorContainer = job?.let {
                            it.j().let { sourceClone ->
                                // Read a copy of the buffered error body
                                val newDataSource = sourceClone.f().clone()
                                val newText = l0(newDataSource, job.d(), job.c()).o()

                                adapter.b(newText)
                            }
                        } ?: throw e

                        // Every branch throws, so this block never returns normally. A reason code
                        // not listed here becomes a generic ApiException that keeps the status and
                        // the raw reason code for callers.
                        throw when (errorContainer.apiError.reasonCode) {
                            "ADDRESS_MISSED" -> AddressMissedException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BANK_ERROR" -> BankErrorException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_OFFLINE" -> BikeOfflineException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "CHARGE_ERROR" -> ChargeErrorException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "CHARGE_FAILED" -> ChargeFailedException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "EMPTY_FILE" -> EmptyFileException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "IMAGE_MISSED" -> ImageMissingException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "LOW_BATTERY" -> LowBatteryException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NO_BIND_CARD" -> NoBindCardException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PAYMENT_IN_PROCESS" -> PaymentInProcessException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PENALTY_CANCELED" -> PenaltyCanceledException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PROMO_EXPIRED" -> PromotionExpiredException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "PROMO_NOT_FOUND" -> PromoNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(errorMessage = errorContainer.apiError.message, throwable = e)
                            else -> ApiException(errorMessage = errorContainer.apiError.message, status = errorContainer.apiError.status, reasonCode = errorContainer.apiError.reasonCode, throwable = e)
                        }
                    } catch (jsonException: x) {
                        // A null exception message becomes the text "null" through toString(), so
                        // the JsonParsingException message is never null.
                        throw JsonParsingException(errorMessage = jsonException.message.toString(), throwable = jsonException)
                    }
                }
            }
        } catch (e: Throwable) {

            // Only failures from the request itself reach this branch. Exceptions thrown inside
            // the preceding catch of the same try skip it, so the 401 rethrow and every
            // reason-code exception leave unchanged. UnknownHostException and
            // SocketTimeoutException both extend IOException, so they must be checked before it.
            // Any other IOException becomes AuthException, and anything else is rethrown as it is.
            throw when (e) {
                is UnknownHostException -> NetworkException()
                is SocketTimeoutException, is TimeoutException -> PoorConnectionException(errorMessage = e.localizedMessage, throwable = e)
                is IOException -> AuthException()
                else -> e
            }
        }
    }

}
