package app.data.remote

import by.solrivo.App
import app.remote.api.RideService
import app.api.RideApi
import by.solrivo.data.remote.client.socket.SocketIoClient
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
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
import by.solrivo.domain.error.MaxRidesCountException
import by.solrivo.domain.error.MaxUploadSizeExceededException
import by.solrivo.domain.error.NoBindCardException
import by.solrivo.domain.error.NoCompletedRulesException
import by.solrivo.domain.error.NoMoreBonusesException
import by.solrivo.domain.error.NotAcceptableSubscriptionException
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
import by.solrivo.domain.error.SubscriptionNotFoundException
import app.error.SubscriptionNotOneTimeException
import app.error.TooFrequentReservationException
import app.error.TypeIdMissingException
import by.solrivo.domain.error.UserSubscriptionExpiredException
import by.solrivo.domain.error.UserSubscriptionNotFoundException
import s0.l0
import v0.j

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Ride Data Source. Remote data source.
 *
 * @property ridesApi [RideApi]
 * @property socketIO [SocketIoClient]
 */
class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketIoClient,
) : RideService {

    /**
     * Returns the rides from the API for this token, or fails with a mapped exception. An empty
     * list is returned as is. Failures of type j are sorted by status code. Every other failure
     * goes to the last catch, where it is mapped by its network cause.
     */
    override suspend fun getRides(token: String): List<RideModelJson> {
        try {
            return ridesApi.getMyRides(token)
        } catch (exception: j) {
            val jsonHelper = b.d.a.a.a.x(ApiErrorContainerJson::class.java)
            val code = exception.a()
            // On 401 the stored preferences are cleared and the app is restarted first. The
            // original exception is then rethrown, so callers still see the call fail and never
            // get a list.
            if (code == 401) {
                App.getInstance().clearPrefsAndRestart()
                throw exception
            } else if (code == 500) {
                // A 500 response is never parsed for a reason code. It always becomes
                // CommonException, with the original as cause.
                throw CommonException(message = exception.b(), cause = exception)
            } else {
                // Every status other than 401 and 500 goes through error-body parsing. This holds
                // for other 4xx codes as well as other 5xx codes.
                try {
                    // When either call yields null there is no body to read, and the original
                    // exception is rethrown as is.
                    val raw = exception.c()?.a() ?: throw exception
                    // Read the error body from a copy of its buffer
                    val newOkhttpResponseBody = raw.j().f().clone()
                    val contentType = raw.d()
                    val length = raw.c()
                    // The copied body is paired with the response's own content type and length.
                    val newResponseBody =
                        l0(newOkhttpResponseBody, contentType, length)
                    val obj = jsonHelper.b(
                        newResponseBody.o()
                    )
                    // A body that parses to null has no reason code to map, so the original
                    // exception is rethrown.
                    if (obj != null) {
                        val apiError = obj.apiError
                        // Each known reason code becomes its own exception, with the original as
                        // cause and the server text as message. NOT_ENOUGH_MONEY_ON_BALANCE is the
                        // one code that yields a ServerException with neither, and it is separate
                        // from NOT_ENOUGH_MONEY. Unknown codes fall to ApiException, which keeps
                        // the HTTP status and the raw reason code so callers can still tell them
                        // apart.
                        throw when (apiError.reasonCode) {
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                cause = exception,
                                message = apiError.message
                            )
                            "BIKE_IN_PAUSE" -> BikeInPauseException(
                                cause = exception,
                                message = apiError.message
                            )
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                cause = exception,
                                message = apiError.message
                            )
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                cause = exception,
                                message = apiError.message
                            )
                            "PROMO_EXPIRED" -> PromotionExpiredException(
                                cause = exception,
                                message = apiError.message
                            )
                            "ADDRESS_MISSED" -> AddressMissedException(
                                cause = exception,
                                message = apiError.message
                            )
                            "LOW_BATTERY" -> LowBatteryException(
                                cause = exception,
                                message = apiError.message
                            )
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                cause = exception,
                                message = apiError.message
                            )
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                cause = exception,
                                message = apiError.message
                            )
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                cause = exception,
                                message = apiError.message
                            )
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                cause = exception,
                                message = apiError.message
                            )
                            "TYPE_ID_MISSED" -> TypeIdMissingException(
                                cause = exception,
                                message = apiError.message
                            )
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                cause = exception,
                                message = apiError.message
                            )
                            "NOT_ENOUGH_MONEY_ON_BALANCE" ->
                                ServerException()
                            "NOT_ACCEPTABLE_SUBSCRIPTION" ->
                                NotAcceptableSubscriptionException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                cause = exception,
                                message = apiError.message
                            )
                            "PENALTY_CANCELED" -> PenaltyCancelledException(
                                cause = exception,
                                message = apiError.message
                            )
                            "CHARGE_FAILED" ->
                                ChargeFailedException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "EMPTY_FILE" ->
                                EmptyFileException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NOT_OWN_PENALTY" ->
                                NotOwnPenaltyException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "CATEGORY_TYPE_NOT_FOUND" ->
                                CategoryTypeNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "CATEGORY_NOT_FOUND" ->
                                CategoryNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NO_BIND_CARD" ->
                                NoBindCardException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "RIDE_NOT_FOUND" ->
                                RideNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NOT_ENOUGH_MONEY" ->
                                NotEnoughMoneyException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "IMAGE_MISSED" ->
                                ImageMissingException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" ->
                                TooFrequentReservationException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "COUPON_CODE_ALREADY_USED" ->
                                CouponAlreadyUsedException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "COUPON_NOT_FOUND" ->
                                CouponNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "COMPLAIN_ALREADY_EXIST" ->
                                ComplainAlreadyExistException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "INVALID_SMS_CODE" ->
                                InvalidSmsCodeException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "BIKE_IN_SERVICE_MODE" ->
                                BikeInServiceModeException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NOT_ONE_TIME_SUBSCRIPTION" ->
                                SubscriptionNotOneTimeException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "PAYMENT_METHOD_NOT_FOUND" ->
                                PaymentMethodNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "PENALTY_ALREADY_PAID" ->
                                PenaltyAlreadyPaidException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "CHARGE_ERROR" -> ChargeErrorException(
                                cause = exception,
                                message = apiError.message
                            )
                            "INCORRECT_RIDE_STATUS" ->
                                IncorrectRideStatusException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "BANK_ERROR" ->
                                BankErrorException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "BIKE_NUMBER_MISSED" ->
                                BikeNumberMissedException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "PROMO_BONUS_ALREADY_RECEIVED" ->
                                PromotionReceivedException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "PROMO_NOT_FOUND" ->
                                PromotionNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                cause = exception,
                                message = apiError.message
                            )
                            "SUBSCRIPTION_NOT_FOUND" ->
                                SubscriptionNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "USER_SUBSCRIPTION_NOT_FOUND" ->
                                UserSubscriptionNotFoundException(
                                    cause = exception,
                                    message = apiError.message
                                )

                            "MAX_UPLOAD_SIZE_EXCEEDED" ->
                                MaxUploadSizeExceededException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "BIKE_NOT_RESERVED" ->
                                BikeNotReservedException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "USER_SUBSCRIPTION_EXPIRED" ->
                                UserSubscriptionExpiredException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "BIKE_ALREADY_IN_USE" ->
                                BikeAlreadyInUseException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NOT_PAID_RIDE_EXIST" ->
                                NotPaidRideExistException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NO_COMPLETED_RULES" ->
                                NoCompletedRulesException(
                                    cause = exception,
                                    message = apiError.message
                                )
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                cause = exception,
                                message = apiError.message
                            )
                            "BIKE_OFFLINE" -> BikeOfflineException(
                                cause = exception,
                                message = apiError.message
                            )
                            else -> ApiException(
                                httpStatus = apiError.status,
                                errorCode = apiError.reasonCode,
                                cause = exception,
                                message = apiError.message
                            )
                        }
                    } else {
                        throw exception
                    }
                } catch (mfE: b.m.a.x) {
                    // A parser message of null becomes the text "null" through toString(), so this
                    // message is never null.
                    throw JsonParsingException(
                        message = mfE.message.toString(),
                        cause = mfE
                    )
                } catch (tw: Throwable) {
                    // Exceptions thrown by the when above, and any other failure here, pass
                    // through unchanged. Only the parsing type is converted.
                    throw tw
                }
            }
        } catch (tw: Throwable) {
            // Only failures that are not of type j arrive here. Anything thrown inside the j
            // handler above skips this sibling catch, so mapped domain exceptions,
            // JsonParsingException and the rethrown j are never remapped. Branch order matters:
            // UnknownHostException and SocketTimeoutException are both IOExceptions, so they must
            // be tested before the IOException branch or they would become AuthException.
            // TimeoutException is not an IOException and needs its own test.
            when (tw) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(
                    message = tw.localizedMessage,
                    cause = tw
                )
                is IOException -> throw AuthException()
                else -> {
                    // Anything else is rethrown unchanged, including coroutine
                    // CancellationException, so cancellation still propagates.
                    throw tw
                }
            }
        }
    }
}
