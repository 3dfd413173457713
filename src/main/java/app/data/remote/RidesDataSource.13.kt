package app.data.remote

import by.solrivo.App
import app.remote.api.RideService
import app.api.RideApi
import app.socket.SocketClient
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
import by.solrivo.domain.error.NotOneTimeSubscriptionException
import app.error.NotOwnPenaltyException
import by.solrivo.domain.error.NotPaidPenaltiesExistException
import by.solrivo.domain.error.NotPaidRideExistException
import by.solrivo.domain.error.PaymentInProcessException
import by.solrivo.domain.error.PaymentMethodNotFoundException
import by.solrivo.domain.error.PenaltyAlreadyPaidException
import by.solrivo.domain.error.PenaltyCanceledException
import by.solrivo.domain.error.PenaltyNotFoundException
import app.error.PoorConnectionException
import by.solrivo.domain.error.ProfileNotFilledException
import by.solrivo.domain.error.PromoNotFoundException
import app.error.PromotionExpiredException
import app.error.PromotionReceivedException
import app.error.RideNotFoundException
import by.solrivo.domain.error.SubscriptionNotFoundException
import by.solrivo.domain.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import by.solrivo.domain.error.UserSubscriptionExpiredException
import by.solrivo.domain.error.UserSubscriptionNotFoundException
import okhttp3.ResponseBody.Companion.asResponseBody
import app.network.error.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import com.squareup.moshi.JsonDataException

/**
 * Implements RideService on top of RideApi and turns transport and server failures into the app's
 * own exception types.
 */
class RidesDataSource(val ridesApi: RideApi, private val socketIO: SocketClient): RideService {

    /**
     * Loads one ride by id. Every failure reaches the caller as one of the exception types
     * imported above, or as the original HttpException when the error body can't be read.
     */
    override suspend fun getHistoryById(token: String, orderId: Long): RideModelJson {
        try {
            return ridesApi.getRide(token, orderId)
        } catch (e: HttpException) {
            // A new adapter is built on each HTTP failure. It is needed only on the paths that
            // parse the body.
            val errorJsonAdapter = BaseApi.MOSHI.adapter(ApiErrorContainerJson::class.java)
            // On 401 the stored preferences are cleared and the app restarts. The original
            // HttpException is still rethrown, so the caller's call ends with an error instead of
            // returning.
            if (e.code() == 401) {
                App.getInstance().clearPrefsAndRestart()
                throw e
            }
            // A 500 becomes CommonException without the body being read, so a reasonCode sent with
            // a 500 is never mapped.
            if (e.code() == 500) {
                throw (CommonException(message = e.message(), cause = e))
            }
            // This inner try only catches JsonDataException. Exceptions thrown inside this catch
            // block leave the function directly. The later catch clauses for UnknownHostException,
            // timeouts and IOException belong to the outer try, so they never see them.
            try {
                // With no error body, or when the JSON parses to null, the original HttpException
                // is rethrown unchanged.
                val errorBody = e.response()?.errorBody() ?: throw e
                // The buffer is cloned so the original error body stays unread.
                val apiErrorContainer = errorJsonAdapter.fromJson(errorBody.source().buffer.clone().asResponseBody(errorBody.contentType(), errorBody.contentLength()).string()) ?: throw e
                val apiError = apiErrorContainer.apiError
                // Each known reasonCode maps to its own exception, carrying the server message and
                // e as the cause. NOT_ENOUGH_MONEY_ON_BALANCE yields ServerException with neither.
                // An unknown or new code falls to ApiException, which keeps status, message and
                // reasonCode, so callers can still branch on the raw code.
                throw when (apiError.reasonCode) {
                    "BIKE_NOT_FOUND"              -> BikeNotFoundException(message = apiError.message, cause = e)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = apiError.message, cause = e)
                    "NO_COMPLETED_RULES"          -> NoCompletedRulesException(message = apiError.message, cause = e)
                    "TYPE_ID_MISSED"              -> TypeIdMissingException(message = apiError.message, cause = e)
                    "PROFILE_NOT_FILLED"          -> ProfileNotFilledException(message = apiError.message, cause = e)

                    "RIDE_NOT_FOUND"              -> RideNotFoundException(message = apiError.message, cause = e)
                    "NO_MORE_BONUSES"             -> NoMoreBonusesException(message = apiError.message, cause = e)
                    "MAX_RIDES_COUNT"             -> MaxRidesCountException(message = apiError.message, cause = e)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = apiError.message, cause = e)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = apiError.message, cause = e)
                    "PROMO_NOT_FOUND"             -> PromoNotFoundException(message = apiError.message, cause = e)
                    "PROMO_EXPIRED"               -> PromotionExpiredException(message = apiError.message, cause = e)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = apiError.message, cause = e)
                    "ADDRESS_MISSED" -> AddressMissedException(message = apiError.message, cause = e)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = apiError.message, cause = e)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(message = apiError.message, cause = e)
                    "IMAGE_MISSED" -> ImageMissingException(message = apiError.message, cause = e)
                    "EMPTY_FILE" -> EmptyFileException(message = apiError.message, cause = e)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = apiError.message, cause = e)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = apiError.message, cause = e)
                    "CHARGE_FAILED" -> ChargeFailedException(message = apiError.message, cause = e)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = apiError.message, cause = e)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = apiError.message, cause = e)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = apiError.message, cause = e)
                    "CATEGORY_NOT_FOUND"          -> CategoryNotFoundException(message = apiError.message, cause = e)
                    "CATEGORY_TYPE_NOT_FOUND"     -> CategoryTypeNotFoundException(message = apiError.message, cause = e)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = apiError.message, cause = e)
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = apiError.message, cause = e)
                    "PENALTY_CANCELED" -> PenaltyCanceledException(message = apiError.message, cause = e)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiError.message, cause = e)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiError.message, cause = e)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiError.message, cause = e)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiError.message, cause = e)
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiError.message, cause = e)
                    "NO_BIND_CARD" -> NoBindCardException(message = apiError.message, cause = e)
                    "PAYMENT_IN_PROCESS" -> PaymentInProcessException(message = apiError.message, cause = e)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = apiError.message, cause = e)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = apiError.message, cause = e)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = apiError.message, cause = e)
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = apiError.message, cause = e)
                    "LOW_BATTERY" -> LowBatteryException(message = apiError.message, cause = e)
                    "BIKE_OFFLINE" -> BikeOfflineException(message = apiError.message, cause = e)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = apiError.message, cause = e)
                    "BANK_ERROR" -> BankErrorException(message = apiError.message, cause = e)
                    "CHARGE_ERROR" -> ChargeErrorException(message = apiError.message, cause = e)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = apiError.message, cause = e)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = apiError.message, cause = e)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(message = apiError.message, cause = e)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = apiError.message, cause = e)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = apiError.message, cause = e)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = apiError.message, cause = e)
                    else                                   ->
                        ApiException(apiError.status, apiError.message, apiError.reasonCode, e)
                }
            } catch (e: JsonDataException) {
                // A body that is JSON but doesn't match ApiErrorContainerJson ends up here. When
                // the parser gives no message, toString() turns the null into the text "null".
                throw JsonParsingException(message = e.message.toString(), cause = e)
            }
        } catch (e: UnknownHostException) {
            // UnknownHostException and SocketTimeoutException are both IOException subclasses.
            // They must stay above the IOException clause, or that clause would catch them first
            // and they would never reach these branches.
            throw NetworkException()
        } catch (e: TimeoutException) {
            // TimeoutException and SocketTimeoutException are unrelated types, so each needs its
            // own clause. Both end as PoorConnectionException.
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: SocketTimeoutException) {
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: IOException) {
            // Any I/O failure not caught above, such as a dropped connection, is reported as
            // AuthException with no cause attached.
            throw AuthException()
        }
    }

}
