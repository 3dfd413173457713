/*
 * Connects the vehicle screens to two back ends: live vehicle updates come from the socket client,
 * and every other operation is one suspending call on the REST client. Each REST method wraps its
 * call in the same error translation. An HTTP error is sorted by status code: 401 triggers the app
 * reset and is rethrown, 500 becomes CommonException, and any other status has its body parsed so
 * that the server's reasonCode picks a domain exception. A failure that is not an HTTP error is
 * sorted by type into a network or connection exception. No state is kept between calls, so the
 * methods can be called in any order.
 */
package app.bikes.data.remote

import androidx.lifecycle.LiveData

import app.remote.api.VehicleService
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.api.BikeApi
import app.socket.SocketClient
import app.util.getAdapter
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
import by.solrivo.App
import by.solrivo.data.remote.json.models.request.BleBikeLockJson
import by.solrivo.data.remote.json.models.request.BleBikeUnLockJson
import by.solrivo.data.remote.json.models.request.RentVehicleJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.json.models.response.VehicleModelJson
import by.solrivo.data.remote.json.models.response.VehicleModelMinifiedJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import okhttp3.ResponseBody.Companion.asResponseBody

import retrofit2.HttpException

internal class VehiclesDataSource(
    @JvmField val vehiclesApi: BikeApi,
    @JvmField val socketIO: SocketClient
) : VehicleService {

    /**
     * Returns whatever socketIO.vehicleAvailable yields, with no mapping, filtering or error
     * handling added here. Observers registered on the result receive the socket client's values
     * directly. This method never touches vehiclesApi, so none of the HTTP translation below
     * applies to it.
     */
    override fun observeMinifiedVehicle(): LiveData<VehicleModelMinifiedJson> {
        return socketIO.vehicleAvailable
    }

    /**
     * Returns socketIO.vehicleUnavailableReason unchanged, so the String values that observers see
     * are exactly what that property emits. This class does no parsing of those strings, and any
     * format rules belong to the socket client. As with the method above, no REST call is made and
     * nothing is thrown from here.
     */
    override fun observeVehicleId(): LiveData<String> {
        return socketIO.vehicleUnavailableReason
    }

    /**
     * Returns the list from getBikes exactly as the API call produces it. An empty list is passed
     * through without any check, so callers must handle zero vehicles themselves. The result comes
     * only from the try block below. Every error path ends in a throw, so the method either
     * returns that list or throws.
     */
    override suspend fun getNearbyVehicles(token: String): List<VehicleModelMinifiedJson> {
        // Only the API call sits inside this try. The two catch clauses belong to the same try,
        // and in Kotlin an exception thrown inside one catch block is not caught by a sibling
        // catch. For example, a CommonException thrown in the 500 branch goes straight to the
        // caller and never reaches the Throwable handler further down.
        try {
            // includeReservedByMe is hard-coded to true, so callers cannot turn it off through
            // this method. The token is forwarded unchanged and is not checked here. A blank or
            // expired token only shows up as the server's reply, typically as an HttpException
            // handled by the 401 branch.
            return vehiclesApi.getBikes(accessToken = token, includeReservedByMe = true)
        } catch (e: HttpException) {
            // A new adapter is obtained on every HTTP failure, before the status code is looked
            // at. Only the parse branch below uses it, to turn the error body into
            // ApiErrorContainerJson.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // The status checks run in a fixed order: 401 first, then 500, then everything else. A
            // 401 is handled without reading the body, so any reasonCode the server put in a 401
            // body is never seen.
            if (e.code() == 401) {
                // This call happens before the rethrow, so it runs even if the caller later
                // catches and ignores the exception.
                App.getInstance.clearPrefsAndRestart()
                // Rethrows the original retrofit2.HttpException unchanged rather than wrapping it.
                // Callers that want to react to a 401 must therefore catch HttpException itself
                // and check code() == 401.
                throw e
            } else if (e.code() == 500) {
                // e.message() is Retrofit's HTTP status message, not the body text. The body is
                // never parsed on this path. For example, a 500 whose body names BIKE_OFFLINE
                // still surfaces as CommonException, not BikeOfflineException.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // Reached for every non-success status except 401 and 500, such as 400, 404, 409
                // or 503. Only JsonDataException and JsonEncodingException are caught here. Domain
                // exceptions thrown by the when below pass straight through these catches to the
                // caller.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // Okio's Buffer.clone copies the bytes already held in the body's buffer.
                    // Reading the copy therefore leaves the real error body unconsumed for anyone
                    // who reads e.response() later. Only bytes already buffered are seen, because
                    // the copy does not pull more from the source. string() decodes using the
                    // charset in the content type, and falls back to UTF-8 when none is given.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // If the adapter returns null, for instance for a body that is the JSON
                    // literal null, the original HttpException is rethrown. In that case the
                    // caller gets the raw HTTP error with its status code instead of a domain
                    // exception.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // apiError supplies all three values the when below uses: reasonCode to pick
                    // the branch, message for the domain exceptions, and status for the
                    // ApiException fallback.
                    val apiError = response.apiError

                    // A when on a String compares with equals, so the match is exact and
                    // case-sensitive. For example, "LOW_BATTERY" becomes LowBatteryException,
                    // while "low_battery" falls to else and becomes ApiException. Every branch
                    // throws, so this path never returns a list.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // Raised when the body is valid JSON but does not fit ApiErrorContainerJson,
                    // for example when a field has the wrong type. The inner e shadows the
                    // HttpException, so the cause is the parse error and the HTTP status code is
                    // not carried. e.message is nullable, and toString() turns a null message into
                    // the text "null".
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Raised when the body text is not well-formed JSON, for example a plain-text
                    // or HTML error page on a 404 or 503. Such a body also ends up as
                    // JsonParsingException, so callers cannot tell it apart from a structural
                    // mismatch by exception type.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Sees only throwables from the getBikes call that are not HttpException. Branch order
            // matters: UnknownHostException and SocketTimeoutException are both IOExceptions, so
            // they must be tested before the IOException branch. Coroutine cancellation, which is
            // not an IOException, reaches else and is rethrown unchanged.
            when (t) {
                is UnknownHostException -> {
                    // Thrown with no message and no cause, so the host name and the original stack
                    // trace are dropped at this point.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // java.util.concurrent.TimeoutException and java.net.SocketTimeoutException
                    // both land here and keep the original as the cause. SocketTimeoutException
                    // extends InterruptedIOException, which is an IOException. If this branch
                    // moved below the IOException branch, timeouts would become AuthException
                    // instead.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Any IOException not matched above, such as a refused connection or an SSL
                    // handshake error, becomes AuthException. It is created with no message or
                    // cause, so the original error's details are not passed on.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }

    /**
     * Returns the single VehicleModelJson that getBike produces for vehicleId, with no changes.
     * Failures follow the same status-then-type translation as the other REST methods, so callers
     * see the same exception types here.
     */
    override suspend fun getVehicleDetails(token: String, vehicleId: String): VehicleModelJson {
        // Guards only the getBike call. Exceptions raised inside the HttpException handler are not
        // re-caught by the Throwable clause attached to this same try.
        try {
            // vehicleId is passed as bikeNumber without trimming or validation. An unknown or
            // empty id is left to the server to reject, and that rejection returns through the
            // HttpException branch.
            return vehiclesApi.getBike(accessToken = token, bikeNumber = vehicleId)
        } catch (e: HttpException) {
            // The adapter is fetched here for every HTTP failure, but only the final else branch
            // uses it to read the body.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // A 401 is handled before any body is read, so its reasonCode, if present, plays no
            // part.
            if (e.code() == 401) {
                // Runs before the rethrow, so its side effects happen even when the caller later
                // recovers from the exception.
                App.getInstance.clearPrefsAndRestart()
                // The HttpException leaves unwrapped. Callers detect a 401 by catching
                // retrofit2.HttpException, not a domain type.
                throw e
            } else if (e.code() == 500) {
                // Carries only the HTTP status message from e.message(). A 500 that names
                // BIKE_NOT_FOUND in its body still yields CommonException, because the body is not
                // parsed on this path.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // Covers every other non-success status, such as 403, 404 or 502. The two catches
                // below handle only Moshi parse errors, so the domain exceptions from the when
                // escape to the caller unchanged.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // Works on a copy of the buffered bytes, so the body inside e remains
                    // readable. The content type is carried over, which is how string() chooses
                    // its charset. Content length is passed along as well.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // A null result from fromJson means no error object was produced. The original
                    // HttpException is then rethrown, and its status code remains available to the
                    // caller.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // Every branch below reads from this object. The server's message becomes the
                    // exception message, and status is used only by the ApiException fallback.
                    val apiError = response.apiError

                    // Works through exact string matches. Example: a 404 whose reasonCode is
                    // BIKE_NOT_FOUND throws BikeNotFoundException with the server message and e as
                    // cause. A code that differs in any character, even only in case, reaches
                    // else.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // Wraps a structural mismatch in the error body. The cause is the Moshi
                    // exception, because the inner e hides the HttpException, so the status code
                    // is not carried in this exception. A null message becomes the text "null".
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Wraps malformed JSON text in the same JsonParsingException type. Callers can
                    // tell the two parse failures apart only through the cause.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Reached only for non-HTTP failures of getBike, such as DNS, timeout or socket
            // errors. The type checks run top to bottom, so the most specific IOException
            // subclasses are tested first.
            when (t) {
                is UnknownHostException -> {
                    // Carries neither message nor cause, so callers learn only that the host could
                    // not be resolved.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // Both timeout types keep the original as cause and use its localized message.
                    // This branch has to stay above the IOException branch, or socket timeouts
                    // would turn into AuthException.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Every remaining IOException becomes AuthException with no cause, for example
                    // a dropped connection during getBike.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }

    /**
     * Sends lockJson for vehicleId and returns nothing, so success means only that lockBike did
     * not throw. Any value that lockBike returns is not used here.
     */
    override suspend fun bleLockVehicle(token: String, vehicleId: String, lockJson: BleBikeLockJson) {
        // The HttpException and Throwable handlers are siblings on this one try. A domain
        // exception thrown during translation is therefore final and is not re-sorted by the
        // Throwable handler.
        try {
            // Named arguments bind by name, so listing bikeNumber last does not matter. lockJson
            // is forwarded as built by the caller and is not copied or checked here.
            vehiclesApi.lockBike(
                accessToken = token,
                lockRequest = lockJson,
                bikeNumber = vehicleId
            )
        } catch (e: HttpException) {
            // The adapter is requested per failure, even on the 401 and 500 paths where it is
            // never used.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // 401 takes precedence over body parsing. A lock request rejected as unauthorized
            // never reaches the reasonCode mapping.
            if (e.code() == 401) {
                // The reset call precedes the rethrow, so it happens whatever the caller then does
                // with the exception.
                App.getInstance.clearPrefsAndRestart()
                // The HTTP exception is rethrown as is, which also skips the Throwable handler
                // below.
                throw e
            } else if (e.code() == 500) {
                // Status message only. Any reasonCode in a 500 body is ignored, so a failed lock
                // on a 500 is always CommonException.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // Any status other than 401 and 500 reaches this parse, including 409 or 422
                // replies to a lock attempt. Only Moshi's two parse exceptions are caught around
                // it.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // Reads a clone of the buffered bytes so the error body in e stays unconsumed.
                    // Only bytes already in that buffer are decoded.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // If parsing yields null, the raw HttpException is rethrown, and the caller
                    // gets the status code but no reasonCode.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // Provides reasonCode, message and status to the when below. Nothing else from
                    // the body is used.
                    val apiError = response.apiError

                    // Example: a lock reply with reasonCode BIKE_OFFLINE throws
                    // BikeOfflineException carrying the server message and e.
                    // NOT_ENOUGH_MONEY_ON_BALANCE is the one listed code whose exception,
                    // ServerException(), carries neither apiError.message nor e. Unlisted codes
                    // become ApiException with status, message and reasonCode.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // Body JSON that does not match ApiErrorContainerJson becomes
                    // JsonParsingException. The cause is the parse error, the HTTP status is not
                    // kept in it, and a null message becomes the text "null".
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Non-JSON text in the error body ends up as the same JsonParsingException.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Handles lockBike failures that produced no HTTP response. The order is DNS failure,
            // then timeout, then any other IOException, and anything else passes through
            // unchanged.
            when (t) {
                is UnknownHostException -> {
                    // Becomes NetworkException with no message and no cause.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // The original timeout is kept as cause. This check precedes the IOException
                    // branch because SocketTimeoutException is itself an IOException.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Other I/O errors, such as a connection reset while sending the lock request,
                    // become AuthException without a cause.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }

    /**
     * Sends unlockJson for vehicleId and returns Unit. A normal return means unlockBike completed
     * without throwing. Failures use the same translation as bleLockVehicle.
     */
    override suspend fun bleUnlockVehicle(token: String, vehicleId: String, unlockJson: BleBikeUnLockJson) {
        // Only unlockBike is inside this try. Exceptions created in the handlers leave the method
        // directly.
        try {
            // Named arguments make the order irrelevant. unlockJson and the token are forwarded
            // unchanged, and no local validation of vehicleId takes place.
            vehiclesApi.unlockBike(
                accessToken = token,
                unlockRequest = unlockJson,
                bikeNumber = vehicleId
            )
        } catch (e: HttpException) {
            // Obtained whenever an HttpException occurs, but only read in the final else branch.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // A 401 short-circuits all body handling for the unlock request.
            if (e.code() == 401) {
                // Side effects of this call happen before the exception leaves, so the caller
                // cannot prevent them by catching it.
                App.getInstance.clearPrefsAndRestart()
                // The caller receives the same HttpException object, with code 401.
                throw e
            } else if (e.code() == 500) {
                // The unlock error body is not read on a 500, and the message is Retrofit's status
                // message.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // All statuses other than 401 and 500 go through the body parse. For example, a
                // 400 or 409 on unlock ends up either as a domain exception or as
                // JsonParsingException.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // Decodes a cloned copy of the buffered bytes with the body's own content
                    // type. The HttpException's body is left unread.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // A null parse result sends the original HttpException back to the caller.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // The when below reads reasonCode to choose a branch and message for the new
                    // exception.
                    val apiError = response.apiError

                    // Example: BIKE_IN_PAUSE throws BikeInPauseException and LOW_BATTERY throws
                    // LowBatteryException, both with the server message and e. A reasonCode with
                    // extra spaces, such as " LOW_BATTERY", does not match and becomes
                    // ApiException.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // A parse mismatch becomes JsonParsingException caused by the Moshi error, not
                    // by the HTTP one.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Malformed text becomes JsonParsingException as well, keeping the encoding
                    // error as cause.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Reached only for unlockBike failures other than HttpException. Cancellation and
            // other non-IO throwables are rethrown as they are.
            when (t) {
                is UnknownHostException -> {
                    // Surfaces as NetworkException with no details attached.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // Keeps the timeout as cause. It must come before the generic IOException
                    // branch to avoid being turned into AuthException.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Any other I/O failure during unlock becomes AuthException, with the original
                    // exception not attached.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }

    /**
     * Returns the RideModelJson that rentBike produces for vehicleId. An error never yields a
     * partial ride, because every failure path throws.
     */
    override suspend fun rentVehicle(token: String, vehicleId: String, rentJson: RentVehicleJson): RideModelJson {
        // Guards the rentBike call only. Exceptions raised while translating an HTTP error are not
        // passed through the Throwable handler.
        try {
            // The ride comes straight from rentBike with no post-processing. rentJson and the
            // token are forwarded as given, and named arguments make their order irrelevant.
            return vehiclesApi.rentBike(
                accessToken = token,
                rentVehicleRequest = rentJson,
                bikeNumber = vehicleId
            )
        } catch (e: HttpException) {
            // Fetched on every HTTP failure of the rent request and used only to read the error
            // body.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // A 401 on rent is handled before the body, so no rent-specific reasonCode is reported
            // for it.
            if (e.code() == 401) {
                // Runs first, and the exception is then rethrown.
                App.getInstance.clearPrefsAndRestart()
                // The rent caller must catch retrofit2.HttpException to see this case.
                throw e
            } else if (e.code() == 500) {
                // Only the status message is kept. A 500 on rent is CommonException regardless of
                // the body.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // Covers every remaining non-success status of the rent request.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // Decodes a copy of the buffered error bytes, so the original body in e can
                    // still be read later.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // A null parse result rethrows the HttpException, and the status code stays
                    // with it.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // The server message, reasonCode and status read from here are what the when
                    // below turns into an exception.
                    val apiError = response.apiError

                    // For example, "NOT_ENOUGH_MONEY" on a 4xx becomes NotEnoughMoneyException,
                    // and "MAX_RIDES_COUNT" becomes MaxRidesCountException, both with e as the
                    // cause. Any other code becomes ApiException with status, message and
                    // reasonCode.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // The status code of the failed rent request is not carried into
                    // JsonParsingException, only the Moshi error.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Non-JSON body text on a rent error ends up here.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Handles rentBike failures that never produced an HTTP response, tested most specific
            // first.
            when (t) {
                is UnknownHostException -> {
                    // The rent attempt surfaces as NetworkException with no cause.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // A timeout during rent keeps its cause and localized message. The branch is
                    // placed above IOException deliberately.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Other I/O errors during rent become AuthException and lose the original
                    // exception.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }

    /**
     * Calls cancelReservation for vehicleId and returns Unit on success. The name of this method
     * and the name of the API call differ. What it does is the cancelReservation request.
     */
    override suspend fun returnVehicle(token: String, vehicleId: String) {
        // Only cancelReservation is guarded. Translated exceptions leave the method without
        // passing through the Throwable handler.
        try {
            // The token and vehicleId are forwarded unchanged, and any return value of the call is
            // not used.
            vehiclesApi.cancelReservation(accessToken = token, bikeNumber = vehicleId)
        } catch (e: HttpException) {
            // Created per HTTP failure and read only in the body-parsing branch.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // A 401 on cancellation skips the body entirely.
            if (e.code() == 401) {
                // Its effects happen before the rethrow, whatever the caller does next.
                App.getInstance.clearPrefsAndRestart()
                // The unwrapped HttpException reaches the caller.
                throw e
            } else if (e.code() == 500) {
                // A 500 yields CommonException from the status message alone.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // Any other non-success status, such as 404 or 409, is parsed for a reasonCode.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // Reads a clone of the buffered bytes, leaving the body in e unread.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // If no error object is produced, the original HttpException is rethrown.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // Supplies the fields used by the when below.
                    val apiError = response.apiError

                    // Example: BIKE_NOT_RESERVED throws BikeNotReservedException. An unlisted code
                    // such as RESERVATION_EXPIRED throws ApiException(status, message,
                    // "RESERVATION_EXPIRED", e), so callers can still read the raw reasonCode.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // A mismatched body becomes JsonParsingException, and a null Moshi message
                    // turns into the text "null".
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Malformed JSON becomes the same exception type, with the encoding error as
                    // cause.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Non-HTTP failures of cancelReservation are sorted here. Throwables that are not
            // IOExceptions are rethrown as is.
            when (t) {
                is UnknownHostException -> {
                    // No host or cause information is carried into this exception.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // The timeout stays the cause. The branch precedes IOException so that socket
                    // timeouts are not caught by the broader branch.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Remaining I/O errors become AuthException with no cause.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }

    /**
     * Returns the VehicleModelJson that reserveBike produces for vehicleId. Despite the method's
     * name, the request made is reserveBike.
     */
    override suspend fun getVehicle(token: String, vehicleId: String): VehicleModelJson {
        // Guards reserveBike only. HTTP translation results are thrown straight to the caller.
        try {
            // The token and vehicleId pass through unchanged, and the response is returned without
            // inspection.
            return vehiclesApi.reserveBike(accessToken = token, bikeNumber = vehicleId)
        } catch (e: HttpException) {
            // Fetched on each HTTP failure and used only in the final branch.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // A 401 bypasses the reservation error codes.
            if (e.code() == 401) {
                // Runs before the rethrow on this path as well.
                App.getInstance.clearPrefsAndRestart()
                // The caller sees the original HttpException with code 401.
                throw e
            } else if (e.code() == 500) {
                // A 500 on reservation is CommonException, and the body is ignored.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // All other non-success statuses go through the body parse.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // Decodes a copy of the buffered body, so the HttpException keeps its body
                    // unread.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // A null result rethrows e, and the caller keeps the status code.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // reasonCode, message and status are read from here by the when below.
                    val apiError = response.apiError

                    // For example, "TOO_FREQUENT_RESERVATION_SAME_BIKE" becomes
                    // TooFrequentReservationSameBikeException, and "BIKE_RESERVED_BY_OTHER_USER" becomes
                    // BikeReservedByOtherUserException, each carrying the server message and e.
                    // Unlisted codes become ApiException.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // The cause is the Moshi error, and a null message becomes the text "null".
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Non-JSON error text on a reservation also becomes JsonParsingException.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Sorts non-HTTP failures of reserveBike, most specific type first. Cancellation
            // passes through.
            when (t) {
                is UnknownHostException -> {
                    // Becomes NetworkException with no message or cause.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // Timeouts keep their cause. The position above IOException is required for
                    // that.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Other I/O failures become AuthException without a cause.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }

    /**
     * Calls beepBike for vehicleId and returns Unit. The method's name and the API call's name
     * differ. What it does is the beepBike request.
     */
    override suspend fun disconnectVehicle(token: String, vehicleId: String) {
        // Guards beepBike only. The handlers' own exceptions are not re-caught.
        try {
            // Named arguments let bikeNumber appear before accessToken without changing the
            // binding. Any return value is not used.
            vehiclesApi.beepBike(
                bikeNumber = vehicleId,
                accessToken = token
            )
        } catch (e: HttpException) {
            // Fetched per HTTP failure and used only for body parsing.
            val vehicleErrorAdapter =
                getAdapter(ApiErrorContainerJson::class.java)
            // A 401 is handled before any body reading.
            if (e.code() == 401) {
                // Executed before the rethrow, so its effects happen even if the caller recovers.
                App.getInstance.clearPrefsAndRestart()
                // The unwrapped HttpException propagates to the caller.
                throw e
            } else if (e.code() == 500) {
                // The status message alone makes up the CommonException for a 500.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // Remaining non-success statuses are parsed for a reasonCode.
                try {
                    // The error body is read from a copy of its buffer
                    val errorBody = e.response()?.errorBody() ?: throw e
                    // A cloned copy of the buffered body is decoded, and the body in e stays
                    // readable.
                    val errorMessage = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // A null parse result rethrows the original HttpException.
                    val response = vehicleErrorAdapter.fromJson(errorMessage) ?: throw e
                    // Provides the reasonCode and message used by the when below.
                    val apiError = response.apiError

                    // Example: BIKE_OFFLINE throws BikeOfflineException with the server message
                    // and e, and BIKE_NOT_FOUND throws BikeNotFoundException. A reasonCode that
                    // matches no branch, including a differently cased one, becomes ApiException.
                    when (apiError.reasonCode) {
                        "BIKE_OFFLINE" -> throw BikeOfflineException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> throw ChargeErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> throw ImageMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                            message = apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                            message = apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                            message = apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                            message = apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                            message = apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                            message = apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> throw LowBatteryException(
                            message = apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                            message = apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                            message = apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                            message = apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                            message = apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                            message = apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> throw AddressMissedException(
                            message = apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                            message = apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> throw BankErrorException(
                            message = apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> throw NoBindCardException(
                            message = apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                            message = apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> throw ChargeFailedException(
                            message = apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> throw EmptyFileException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> throw PromotionExpiredException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                            message = apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                            message = apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                            message = apiError.message,
                            cause = e
                        )
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                        "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                            message = apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                            message = apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                            message = apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                            message = apiError.message,
                            cause = e
                        )
                        else -> throw ApiException(
                            apiError.status,
                            apiError.message,
                            apiError.reasonCode,
                            e
                        )
                    }
                } catch (e: JsonDataException) {
                    // A structural mismatch becomes JsonParsingException caused by the Moshi
                    // error. The HTTP status is not carried.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // Malformed body text becomes the same type, with the encoding error kept as
                    // cause.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                }
            }
        } catch (t: Throwable) {
            // Sorts beepBike failures that produced no HTTP response, with the most specific types
            // tested first.
            when (t) {
                is UnknownHostException -> {
                    // No details of the DNS failure are kept.
                    throw NetworkException()
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // Keeps the timeout as cause. This must stay above the IOException branch.
                    throw PoorConnectionException(
                        message = t.localizedMessage,
                        cause = t
                    )
                }
                is IOException -> {
                    // Any other I/O error from beepBike becomes AuthException without the original
                    // exception.
                    throw AuthException()
                }
                else -> throw t
            }
        }
    }
}
