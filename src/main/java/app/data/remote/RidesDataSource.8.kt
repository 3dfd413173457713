package app.data.remote

import app.remote.api.RideService
import app.api.RideApi
import app.socket.SocketClient
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.error.AccountBlockedException
import app.error.AddressMissedException
import app.error.AmountTooSmallException
import app.error.BankErrorException
import app.core.domain.error.BikeAlreadyInUseException
import app.core.domain.error.BikeInPauseException
import app.core.domain.error.BikeInServiceModeException
import app.core.domain.error.BikeNotFoundException
import app.core.domain.error.BikeNotReservedException
import app.error.BikeNumberMissedException
import app.core.domain.error.BikeOfflineException
import app.core.domain.error.BikeReservedByOtherUserException
import app.error.CategoryNotFoundException
import app.error.CategoryTypeNotFoundException
import app.error.ChargeErrorException
import app.error.ChargeFailedException
import app.error.ComplainAlreadyExistException
import app.error.CouponAlreadyUsedException
import app.core.domain.error.CouponNotFoundException
import app.error.DescriptionMissingException
import app.core.domain.error.EmptyFileException
import app.core.domain.error.IncorrectRideStatusException
import app.error.ImageMissingException
import app.core.domain.error.InternalServerErrorException
import app.core.domain.error.InvalidSmsCodeException
import app.error.JsonParsingException
import app.core.domain.error.LowBatteryException
import app.core.domain.error.MaxRidesCountException
import app.core.domain.error.MaxUploadSizeExceededException
import app.core.domain.error.NoBindCardException
import app.core.domain.error.NoCompletedRulesException
import app.core.domain.error.NoMoreBonusesException
import app.core.domain.error.NotAcceptableSubscriptionException
import app.error.NotEnoughMoneyException
import app.core.domain.error.NotOneTimeSubscriptionException
import app.error.NotOwnPenaltyException
import app.core.domain.error.NotPaidPenaltiesExistException
import app.core.domain.error.NotPaidRideExistException
import app.core.domain.error.PaymentInProcessException
import app.core.domain.error.PaymentMethodNotFoundException
import app.core.domain.error.PenaltyAlreadyPaidException
import app.core.domain.error.PenaltyCanceledException
import app.core.domain.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import app.core.domain.error.ProfileNotFilledException
import app.core.domain.error.PromoNotFoundException
import app.error.PromotionExpiredException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import app.core.domain.error.SubscriptionNotFoundException
import app.core.domain.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.core.domain.error.UserSubscriptionExpiredException
import app.core.domain.error.UserSubscriptionNotFoundException
import by.solrivo.App
import by.solrivo.data.remote.json.models.request.ChangeGearJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import b.m.a.x
import s0.l0
import v0.j

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Implements RideService over RideApi, turning every failure of a call into one of the app's own
 * exception types so callers never see the raw transport error, except where the original is
 * rethrown below.
 */
class RidesDataSource(private val ridesApi: RideApi, private val socketIO: SocketClient) : RideService {

    /**
     * Returns the API result unchanged on success; all mapping happens only on the failure path.
     */
    override suspend fun changeGear(access: String, rideId: Int, changeGear: ChangeGearJson): RideModelJson =
        try {
            ridesApi.changeGear(access, rideId, changeGear)
        } catch (e: UnknownHostException) {
            // The original host error is dropped, so no message or cause reaches the caller.
            throw NetworkException()
        } catch (e: TimeoutException) {
            // Both timeout kinds become the same PoorConnectionException, keeping the original as
            // cause.
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: SocketTimeoutException) {
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: IOException) {
            // Must stay after the UnknownHostException and SocketTimeoutException clauses: both
            // extend IOException, and moving this clause up would report every timeout or unknown
            // host as AuthException.
            throw AuthException()
        } catch (e: j) {
            // Built on each failure here, before the branch is chosen, so it is created even for
            // 401 and 500, which never read a body.
            val errorAdapter = b.d.a.a.a.x(ApiErrorContainerJson::class.java)
            // 401 and 500 are handled before any body is read; every other value goes through the
            // reason-code mapping.
            when (e.a()) {
                401 -> {
                    // Clears stored preferences and restarts the app before rethrowing, so a
                    // caller that catches this cannot keep using the old session state.
                    App.getInstance().clearPrefsAndRestart()
                    // Rethrows the original exception unchanged rather than wrapping it.
                    throw e
                }
                500 -> {
                    // No body is parsed for 500, so any reasonCode the server sent is ignored.
                    throw InternalServerErrorException(message = e.b(), cause = e)
                }
                else -> {
                    try {
                        // Stays null when there is no body to read.
                        var requestBodyString: String? = null
                        // The block always ends in a throw, so it never yields a value; the
                        // trailing "?: throw e" runs only when no body is present.
                        e.c()?.a()?.let { errorBody ->
                            // read a copy of the buffered body so the original error body stays unconsumed
                            val buffer = errorBody.j().f().clone()
                            val responseBody = l0(buffer, errorBody.d(), errorBody.c())

                            requestBodyString = responseBody.o()

                            // If the body parses to null, the original exception is rethrown
                            // instead of a mapped one.
                            val errorContainer = errorAdapter.b(requestBodyString) as ApiErrorContainerJson?
                            errorContainer ?: throw e
                            val commonApiError = errorContainer.apiError

                            // Each known reasonCode maps to a dedicated exception that carries the
                            // server message and the original exception as cause. An unknown or
                            // new code falls through to ApiException, which keeps status, message
                            // and reasonCode, so adding a code here only refines the type the
                            // caller receives.
                            throw when (commonApiError.reasonCode) {
                                "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = commonApiError.message, cause = e)
                                "BIKE_IN_PAUSE" -> BikeInPauseException(message = commonApiError.message, cause = e)
                                "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = commonApiError.message, cause = e)
                                "BIKE_NOT_FOUND" -> BikeNotFoundException(message = commonApiError.message, cause = e)
                                "PROMO_EXPIRED" -> PromotionExpiredException(message = commonApiError.message, cause = e)
                                "LOW_BATTERY" -> LowBatteryException(message = commonApiError.message, cause = e)
                                "MAX_RIDES_COUNT" -> MaxRidesCountException(message = commonApiError.message, cause = e)
                                "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = commonApiError.message, cause = e)
                                "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                                "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = commonApiError.message, cause = e)
                                "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = commonApiError.message, cause = e)
                                "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = commonApiError.message, cause = e)
                                "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = commonApiError.message, cause = e)
                                "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = commonApiError.message, cause = e)
                                "CHARGE_FAILED" -> ChargeFailedException(message = commonApiError.message, cause = e)
                                "NO_MORE_BONUSES" -> NoMoreBonusesException(message = commonApiError.message, cause = e)
                                "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = commonApiError.message, cause = e)
                                "EMPTY_FILE" -> EmptyFileException(message = commonApiError.message, cause = e)
                                "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = commonApiError.message, cause = e)
                                "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = commonApiError.message, cause = e)
                                "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = commonApiError.message, cause = e)
                                "COUPON_NOT_FOUND" -> CouponNotFoundException(message = commonApiError.message, cause = e)
                                "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = commonApiError.message, cause = e)
                                "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = commonApiError.message, cause = e)
                                "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = commonApiError.message, cause = e)
                                "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = commonApiError.message, cause = e)
                                "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = commonApiError.message, cause = e)
                                "CHARGE_ERROR" -> ChargeErrorException(message = commonApiError.message, cause = e)
                                "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = commonApiError.message, cause = e)
                                "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = commonApiError.message, cause = e)
                                "PAYMENT_IN_PROCESS" -> PaymentInProcessException(message = commonApiError.message, cause = e)
                                "PROMO_NOT_FOUND" -> PromoNotFoundException(message = commonApiError.message, cause = e)
                                "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = commonApiError.message, cause = e)
                                "ADDRESS_MISSED" -> AddressMissedException(message = commonApiError.message, cause = e)
                                "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = commonApiError.message, cause = e)
                                "TYPE_ID_MISSED" -> TypeIdMissingException(message = commonApiError.message, cause = e)
                                "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = commonApiError.message, cause = e)
                                "IMAGE_MISSED" -> ImageMissingException(message = commonApiError.message, cause = e)
                                "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = commonApiError.message, cause = e)
                                "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = commonApiError.message, cause = e)
                                "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = commonApiError.message, cause = e)
                                "PENALTY_CANCELED" -> PenaltyCanceledException(message = commonApiError.message, cause = e)
                                "BANK_ERROR" -> BankErrorException(message = commonApiError.message, cause = e)
                                "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = commonApiError.message, cause = e)
                                "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = commonApiError.message, cause = e)
                                "NO_BIND_CARD" -> NoBindCardException(message = commonApiError.message, cause = e)
                                "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = commonApiError.message, cause = e)
                                "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = commonApiError.message, cause = e)
                                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = commonApiError.message, cause = e)
                                "BIKE_OFFLINE" -> BikeOfflineException(message = commonApiError.message, cause = e)
                                "RIDE_NOT_FOUND" -> RideNotFoundException(message = commonApiError.message, cause = e)
                                "DESCRIPTION_MISSED" -> DescriptionMissingException(message = commonApiError.message, cause = e)
                                else -> ApiException(commonApiError.status, commonApiError.message, commonApiError.reasonCode, e)
                            }
                        } ?: throw e //pass initial network error
                    } catch (ex: x) {
                        // A null message becomes the literal text "null", so the
                        // JsonParsingException message is never empty or null.
                        val message = ex.message.toString()
                        // Only failures of type x are wrapped here; the exceptions thrown by the
                        // mapping above are not caught by this clause unless they are of that
                        // type.
                        throw JsonParsingException(message = message, cause = ex)
                    }
                }
            }
        }
}
