/*
 * Wraps the complaint endpoints of ComplaintApi behind the RatingReportService interface. Each
 * call passes its token and arguments straight through and returns the API result unchanged. Every
 * public method handles failures the same way. An HttpException goes through toApiException, which
 * looks at the status code and, for most codes, the JSON error body to choose an app-level
 * exception. Any other Throwable goes through toNetworkException, which maps connection failures
 * to network exceptions. The class keeps no mutable state; its only outside side effect is on a
 * 401, which calls App.getInstance().clearPrefsAndRestart() before the HttpException is rethrown.
 */
package app.data.remote

import app.remote.api.RatingReportService
import app.api.ComplaintApi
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
import by.solrivo.data.remote.json.models.response.AppealModelJson
import by.solrivo.data.remote.json.models.response.ReportCategoryModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import by.solrivo.domain.models.RatingModel
import by.solrivo.domain.models.ReportModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import by.solrivo.App

/**
 * Holds nothing but the injected API, so each method call is independent of the others and needs
 * no setup or call order.
 */
class ReportDataSource(
    private val reportApi: ComplaintApi
) : RatingReportService {

    /**
     * Sends model as the rating for the given id through rateComplaint. Any response value is
     * discarded, so success is signalled only by returning without an exception.
     */
    override suspend fun rateRide(
        token: String,
        id: Long,
        model: RatingModel
    ) {
        // The catch order matters. retrofit2.HttpException is not an IOException, but catch
        // (Throwable) would still match it, so the HttpException clause must come first to get the
        // body-aware mapping. An exception thrown inside toApiException is raised from within this
        // catch block, so the following catch (Throwable) never sees it.
        try {
            reportApi.rateComplaint(token, id, model)
        } catch (e: HttpException) {
            // The value returned by toApiException is thrown here, so a returned HttpException
            // (for 401 or an unparseable body) reaches the caller unchanged.
            throw e.toApiException()
        } catch (e: Throwable) {
            // toNetworkException returns throwables it does not recognise unchanged. A coroutine
            // CancellationException from this suspend call is therefore rethrown as is, and
            // cancellation still propagates.
            throw e.toNetworkException()
        }
    }

    /**
     * Returns the list from getMyComplaints for this token and language without filtering or
     * reordering; errors are mapped as in rateRide.
     */
    override suspend fun getAppeals(
        token: String,
        language: String
    ): List<AppealModelJson> {
        try {
            // Named arguments bind token and language to the API's accessToken and language
            // parameters, so a change in the API's parameter order cannot silently swap them.
            return reportApi.getMyComplaints(
                accessToken = token,
                language = language
            )
        } catch (e: HttpException) {
            throw e.toApiException()
        } catch (e: Throwable) {
            throw e.toNetworkException()
        }
    }

    /**
     * Returns the list from getComplaintCategories for the given language; errors are mapped the
     * same way as in the other methods.
     */
    override suspend fun getReportCategories(
        token: String,
        language: String
    ): List<ReportCategoryModelJson> {
        try {
            return reportApi.getComplaintCategories(
                accessToken = token,
                language = language
            )
        } catch (e: HttpException) {
            throw e.toApiException()
        } catch (e: Throwable) {
            throw e.toNetworkException()
        }
    }

    /**
     * Submits model as complaintReq through submitComplaint and discards any response value. A
     * rejected submission arrives as an HttpException and so passes through the reasonCode mapping
     * below.
     */
    override suspend fun sendReport(
        token: String,
        model: ReportModel
    ) {
        try {
            reportApi.submitComplaint(
                accessToken = token,
                complaintReq = model
            )
        } catch (e: HttpException) {
            throw e.toApiException()
        } catch (e: Throwable) {
            throw e.toNetworkException()
        }
    }

    /**
     * Same shape as getReportCategories, but the list comes from getPartnerComplaintCategories.
     */
    override suspend fun getReportCategoriesForAppeal(
        token: String,
        language: String
    ): List<ReportCategoryModelJson> {
        try {
            return reportApi.getPartnerComplaintCategories(
                accessToken = token,
                language = language
            )
        } catch (e: HttpException) {
            throw e.toApiException()
        } catch (e: Throwable) {
            throw e.toNetworkException()
        }
    }

    /**
     * Maps by type, and the first matching branch wins. UnknownHostException becomes a
     * NetworkException with no cause. Both timeout types become PoorConnectionException, carrying
     * the original and its localized message. Any remaining IOException becomes AuthException.
     * UnknownHostException and SocketTimeoutException are themselves IOExceptions, so their
     * branches must stay above the IOException branch or they would never be reached. Anything
     * else, such as a runtime error, is returned unchanged for the caller to rethrow.
     */
    private fun Throwable.toNetworkException() = when (this) {
        is UnknownHostException -> NetworkException()
        is TimeoutException,
        is SocketTimeoutException -> PoorConnectionException(
            cause = this,
            message = this.localizedMessage
        )
        is IOException -> AuthException()
        else -> this
    }

    /**
     * Returns rather than throws on almost every path, so callers write throw e.toApiException().
     * The result is the original HttpException, a CommonException, or the exception chosen by
     * reasonCode. Only a JsonDataException while parsing makes this function throw on its own.
     */
    private fun HttpException.toApiException(): Throwable {
        // Built on every call, but only the final branch uses it; the 401 and 500 branches return
        // before touching it.
        val adapter: JsonAdapter<ApiErrorContainerJson> =
            Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
        // The 401 check runs before anything else, so an unauthorised reply never has its body
        // parsed, even if it carries a reasonCode.
        if (this.code() == 401) {
            // Runs before the exception is handed back. Whatever it does therefore happens even if
            // the caller catches and ignores the rethrown HttpException.
            App.getInstance().clearPrefsAndRestart()
            return this
        } else if (this.code() == 500) {
            return CommonException(
                cause = this,
                message = this.message()
            )
        } else {
            // JsonDataException, which Moshi throws when the body does not match the shape of
            // ApiErrorContainerJson, is thrown as JsonParsingException rather than returned.
            // An empty or malformed body returns the original exception.
            try {
                // response() is nullable, and so is errorBody(). If either is null, the Elvis
                // after the let block returns the original exception.
                val response = this.response()
                // The return inside this block exits toApiException directly with the mapped
                // exception. The outer Elvis only applies when there is no error body at all.
                response?.errorBody()?.let { responseBody ->
                    // Parse a copy of the buffered error body so the original stays unread
                    val errorContainerJson = adapter.fromJson(
                        responseBody.source().buffer.clone()
                            .asResponseBody(responseBody.contentType(), responseBody.contentLength())
                            .string()
                    )
                    // Matching is an exact, case-sensitive string comparison on reasonCode. For
                    // example, a 400 reply whose error has reasonCode "BIKE_NOT_FOUND" becomes
                    // BikeNotFoundException, with this HttpException as cause and the server's
                    // message. A code not listed here falls to else and becomes ApiException,
                    // which keeps status and reasonCode so callers can still branch on them. If
                    // the parsed container or its error is null, the Elvis on this expression
                    // yields the original HttpException.
                    return errorContainerJson?.error?.let { errorJson ->
                        when (errorJson.reasonCode) {
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                cause = this,
                                message = errorJson.message
                            )
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                cause = this,
                                message = errorJson.message
                            )
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                cause = this,
                                message = errorJson.message
                            )
                            "EMPTY_FILE" -> EmptyFileException(
                                cause = this,
                                message = errorJson.message
                            )
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                cause = this,
                                message = errorJson.message
                            )
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PENALTY_CANCELED" -> PenaltyCancelledException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                cause = this,
                                message = errorJson.message
                            )
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_IN_PAUSE" -> BikeInPauseException(
                                cause = this,
                                message = errorJson.message
                            )
                            "ADDRESS_MISSED" -> AddressMissedException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                cause = this,
                                message = errorJson.message
                            )
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                cause = this,
                                message = errorJson.message
                            )
                            "TYPE_ID_MISSED" -> TypeIdMissingException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                cause = this,
                                message = errorJson.message
                            )
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PROMO_EXPIRED" -> PromotionExpiredException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BANK_ERROR" -> BankErrorException(
                                cause = this,
                                message = errorJson.message
                            )
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                cause = this,
                                message = errorJson.message
                            )
                            "CHARGE_FAILED" -> ChargeFailedException(
                                cause = this,
                                message = errorJson.message
                            )
                            "CHARGE_ERROR" -> ChargeErrorException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                cause = this,
                                message = errorJson.message
                            )
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                cause = this,
                                message = errorJson.message
                            )
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "LOW_BATTERY" -> LowBatteryException(
                                cause = this,
                                message = errorJson.message
                            )
                            "IMAGE_MISSED" -> ImageMissingException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                cause = this,
                                message = errorJson.message
                            )
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                cause = this,
                                message = errorJson.message
                            )
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                cause = this,
                                message = errorJson.message
                            )
                            "NO_BIND_CARD" -> NoBindCardException(
                                cause = this,
                                message = errorJson.message
                            )
                            "RIDE_NOT_FOUND" -> RideNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_OFFLINE" -> BikeOfflineException(
                                cause = this,
                                message = errorJson.message
                            )
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                cause = this,
                                message = errorJson.message
                            )
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                cause = this,
                                message = errorJson.message
                            )
                            else -> ApiException(
                                cause = this,
                                message = errorJson.message,
                                status = errorJson.status,
                                reasonCode = errorJson.reasonCode
                            )
                        }
                    } ?: this
                } ?: return this
            } catch (e: JsonDataException) {
                // Because toApiException is called inside each public method's catch
                // (HttpException) block, this exception skips that method's catch (Throwable). It
                // reaches the caller as a JsonParsingException whose cause is the Moshi error. If
                // e.message is null, toString() gives the text "null" as the message.
                throw JsonParsingException(
                    cause = e,
                    message = e.message.toString()
                )
            } catch (e: IOException) {
                // Besides the body cases already noted, this also covers a failure while reading
                // the body bytes. Returning the HttpException means the caller still throws
                // something that carries the HTTP status code.
                return this
            }
        }
    }
}
