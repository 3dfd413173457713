/*
 * Implements RideService by passing each ride request to ridesApi and turning failures into the
 * app's own exception types; only observeCurrentRide reads from socketIO instead of the network.
 * Every suspend method makes one ridesApi call and returns its result as given. On an
 * HttpException, a 401 calls clearPrefsAndRestart on the App instance and rethrows the caught
 * exception, and a 500 becomes CommonException (InternalServerErrorException in changeGear). Any
 * other status has its error body decoded by Moshi into ApiErrorContainerJson, whose reasonCode
 * picks a typed exception; an unlisted code becomes ApiException and a decoding failure becomes
 * JsonParsingException. Non-HTTP failures of the call are mapped by type: UnknownHostException to
 * NetworkException, both timeout types to PoorConnectionException, any other IOException to
 * AuthException, and anything else is rethrown unchanged.
 */
package app.data.remote

import by.solrivo.App
import androidx.lifecycle.LiveData
import by.solrivo.data.remote.json.models.request.ChangeGearJson
import by.solrivo.data.remote.json.models.request.ForceStopJson
import by.solrivo.data.remote.json.models.request.LocationModelJson
import by.solrivo.data.remote.json.models.request.PayForRidesJson
import by.solrivo.data.remote.json.models.request.RatingJson
import by.solrivo.data.remote.json.models.response.HistoryListModelJson
import by.solrivo.data.remote.json.models.response.PenaltyModelJson
import by.solrivo.data.remote.network.ApiErrorJson
import app.error.InternalServerErrorException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import com.squareup.moshi.JsonAdapter
import java.net.HttpURLConnection
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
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
import app.error.PromotionExpiredException
import app.error.PromotionNotFoundException
import app.error.PromotionReceivedException
import app.error.ProfileNotFilledException
import app.error.RideNotFoundException
import app.error.NotAcceptableSubscriptionException
import app.error.SubscriptionNotFoundException
import app.error.NotOneTimeSubscriptionException
import app.error.TooFrequentReservationSameBikeException
import app.error.TypeIdMissingException
import app.error.UserSubscriptionExpiredException
import app.error.UserSubscriptionNotFoundException

import retrofit2.HttpException
import okhttp3.ResponseBody.Companion.asResponseBody
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Holds only the two injected collaborators and nothing else, so the methods can be called in any
 * order and repeated. ridesApi serves every suspend method and socketIO is read only by
 * observeCurrentRide. The error translation is written out again inside each method rather than
 * shared. A reason code added to one when block is therefore recognised by that method alone.
 */
class RidesDataSource(
    private val ridesApi: RideApi,
    private val socketIO: SocketClient
) : RideService {

    /**
     * Returns whatever ridesApi.pauseRide gives back for this token and rideId. The HttpException
     * clause comes before the Throwable clause of the same try. An exception thrown inside one
     * catch clause is never caught by a sibling clause. So everything raised while handling an
     * HTTP error goes straight to the caller and is not remapped by the network branch below.
     */
    override suspend fun getRide(token: String, rideId: Int): RideModelJson {
        // The try is used as an expression, so the API result is the method's return value. Both
        // catch clauses end in a throw, so no other value can come out of this function.
        return try {
            // Token and rideId are passed on unchanged and never checked here. Any rejection comes
            // back from the call as an HttpException and is handled in the clause below.
            ridesApi.pauseRide(token, rideId)
        } catch (ex: HttpException) {
            // A new Moshi instance and adapter are built each time an HTTP error arrives, even for
            // 401 and 500, which throw before the adapter is used.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // This when has no else branch. Any status other than 401 or 500 matches nothing and
            // continues to the parsing try below. For example, a 404 skips both branches and has
            // its body decoded.
            when (ex.code()) {
                // The call on the next line must come before the throw, because nothing after a
                // throw runs. The rethrown value is the HttpException itself, so callers see a raw
                // Retrofit exception rather than an app exception for this status.
                401 -> {
                    // The effect of clearPrefsAndRestart is defined on App and is not visible
                    // here. This method only relies on the call returning so that the rethrow can
                    // follow.
                    App.getInstance().clearPrefsAndRestart()
                    throw ex
                }
                // A 500 never has its body read. Its CommonException takes ex.message(),
                // Retrofit's HTTP status message, and keeps the HttpException as cause, so any
                // reasonCode the server sent with a 500 is ignored.
                500 -> {
                    throw CommonException(message = ex.message(), cause = ex)
                }
            }
            // Decodes a copy of the error body and throws the exception chosen from its
            // reasonCode. Only the two Moshi exceptions are caught, so every other throw inside
            // this block leaves the method unchanged.
            try {
                // With no error body there is nothing to decode. The HttpException is rethrown and
                // reaches the caller without any mapping.
                val errorBody = ex.response()?.errorBody() ?: throw ex
                // Read a copy of the buffered error body so the original stays intact
                val errorContainer = adapter.fromJson(
                    errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                ) ?: throw ex
                // The reasonCode string picks the exception by exact, case-sensitive equality, so
                // a code that differs only in letter case falls to else. Example: a 409 whose body
                // has reasonCode BIKE_OFFLINE yields BikeOfflineException with the server's
                // message and ex as cause. An unknown code such as NEW_CODE yields ApiException
                // carrying status, message and reasonCode. NOT_ENOUGH_MONEY_ON_BALANCE gives a
                // ServerException built with no arguments, so neither the server message nor the
                // HttpException travels with it.
                val jsonException = when (errorContainer.apiError.reasonCode) {
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = ex, message = errorContainer.apiError.message)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = ex, message = errorContainer.apiError.message)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "PENALTY_CANCELED" -> PenaltyCancelledException(cause = ex, message = errorContainer.apiError.message)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = ex, message = errorContainer.apiError.message)
                    "NO_BIND_CARD" -> NoBindCardException(cause = ex, message = errorContainer.apiError.message)
                    "CHARGE_ERROR" -> ChargeErrorException(cause = ex, message = errorContainer.apiError.message)
                    "CHARGE_FAILED" -> ChargeFailedException(cause = ex, message = errorContainer.apiError.message)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "BANK_ERROR" -> BankErrorException(cause = ex, message = errorContainer.apiError.message)
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(cause = ex, message = errorContainer.apiError.message)
                    "RIDE_NOT_FOUND" -> RideNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = ex, message = errorContainer.apiError.message)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = ex, message = errorContainer.apiError.message)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = ex, message = errorContainer.apiError.message)
                    "MAX_RIDES_COUNT" -> MaxRidesCountException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = ex, message = errorContainer.apiError.message)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = ex, message = errorContainer.apiError.message)
                    "ADDRESS_MISSED" -> AddressMissedException(cause = ex, message = errorContainer.apiError.message)
                    "IMAGE_MISSED" -> ImageMissingException(cause = ex, message = errorContainer.apiError.message)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = ex, message = errorContainer.apiError.message)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = ex, message = errorContainer.apiError.message)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "PROMO_EXPIRED" -> PromotionExpiredException(cause = ex, message = errorContainer.apiError.message)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = ex, message = errorContainer.apiError.message)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = ex, message = errorContainer.apiError.message)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = ex, message = errorContainer.apiError.message)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = ex, message = errorContainer.apiError.message)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = ex, message = errorContainer.apiError.message)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = ex, message = errorContainer.apiError.message)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = ex, message = errorContainer.apiError.message)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "LOW_BATTERY" -> LowBatteryException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_OFFLINE" -> BikeOfflineException(cause = ex, message = errorContainer.apiError.message)
                    "EMPTY_FILE" -> EmptyFileException(cause = ex, message = errorContainer.apiError.message)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = ex, message = errorContainer.apiError.message)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = ex, message = errorContainer.apiError.message)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(cause = ex, message = errorContainer.apiError.message)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = ex, message = errorContainer.apiError.message)
                    else -> ApiException(
                        cause = ex,
                        status = errorContainer.apiError.status,
                        message = errorContainer.apiError.message,
                        reasonCode = errorContainer.apiError.reasonCode
                    )
                }
                // Thrown inside the inner try, but that try only catches Moshi's errors, so the
                // mapped exception is not rewrapped.
                throw jsonException
            } catch (jsonEx: JsonDataException) {
                // Only Moshi's errors, meaning a body that is not JSON or does not match
                // ApiErrorContainerJson, is wrapped here. Other failures while reading the body
                // propagate as thrown.
                throw JsonParsingException(message = jsonEx.message.toString(), cause = jsonEx)
            } catch (jsonEx: JsonEncodingException) {
                // JsonEncodingException is Moshi's signal for text that is not well-formed JSON.
                // It gets the same wrapping as a data mismatch, and toString() turns a null
                // message into the text "null".
                throw JsonParsingException(message = jsonEx.message.toString(), cause = jsonEx)
            }
        } catch (ex: Throwable) {
            // Reached only when pauseRide itself failed with something other than an
            // HttpException. UnknownHostException and SocketTimeoutException are both IOException
            // subclasses, so they must be tested before the IOException case or they would become
            // AuthException. Example: a SocketTimeoutException becomes PoorConnectionException
            // with its localized message, while a plain IOException becomes AuthException with no
            // message and no cause. A coroutine CancellationException is not an IOException, so it
            // reaches else and is rethrown unchanged.
            when (ex) {
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = ex.localizedMessage, cause = ex)
                is UnknownHostException -> throw NetworkException()
                is IOException -> throw AuthException()
                else -> throw ex
            }
        }
    }


    /**
     * Returns the list from ridesApi.getRideHistory for the token. Unlike most of its siblings,
     * the HTTP branch stores the chosen exception in a local and throws it only after the inner
     * try has finished.
     */
    override suspend fun getRideHistory(token: String): List<HistoryListModelJson> {
        // The call's result is returned from inside the try. Every catch path below ends in a
        // throw, so this is the only normal exit.
        try {
            // An empty list from the server is returned as it is. Only thrown exceptions are
            // treated as failures.
            return ridesApi.getRideHistory(token)
        } catch (e: HttpException) {
            // The adapter is created before the status check, so it is also built for 401 and 500,
            // where it is never used.
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(ApiErrorContainerJson::class.java)
            // Declared without a value. Kotlin accepts the later throw because every catch clause
            // of the inner try ends by throwing, which means error is always assigned whenever
            // control reaches that throw.
            val error: Exception
            // The status is read once into a local and matched below.
            val responseCode = e.code()

            // Unlike getRide, this when has an else branch, so 401, 500 and all other statuses are
            // settled in one expression.
            when (responseCode) {
                // This ends the method with the HttpException itself. It leaves through the
                // HttpException clause, so the outer Throwable clause of the same try does not
                // remap it.
                401 -> {
                    // Must run before the throw on the next line, since code after a throw never
                    // runs.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                // No parsing for a 500. The Retrofit status message becomes the CommonException
                // message and e is kept as its cause.
                500 -> throw CommonException(message = e.message(), cause = e)
                else -> {
                    // This try ends in a catch-all Throwable clause that rethrows. A missing body
                    // or a null parse result therefore leaves as the caught HttpException,
                    // unchanged.
                    try {
                        // An absent error body rethrows the HttpException. The Throwable clause
                        // below passes it on untouched.
                        val errorBody = e.response()?.errorBody() ?: throw e
                        // Parse a copy of the buffered body so the error body itself is not consumed
                        val errorBodyCopy = errorBody.source().buffer.clone()
                            .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        // When fromJson yields null, the HttpException is rethrown instead of a
                        // mapped exception. Otherwise only the apiError part of the container is
                        // kept.
                        val apiError = (jsonAdapter.fromJson(errorBodyCopy.string()) ?: throw e).apiError
                        // The chosen exception is assigned here, not thrown. The throw after the
                        // try raises it. Example: reasonCode PAYMENT_IN_PROCESS leaves error as
                        // PaymentInProgressException with apiError.message and e as cause. The
                        // NOT_ENOUGH_MONEY_ON_BALANCE branch again stores a ServerException with
                        // no message or cause.
                        error = when (apiError.reasonCode) {
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(message = apiError.message, cause = e)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = apiError.message, cause = e)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = apiError.message, cause = e)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(message = apiError.message, cause = e)
                            "PROMO_EXPIRED" -> PromotionExpiredException(message = apiError.message, cause = e)
                            "LOW_BATTERY" -> LowBatteryException(message = apiError.message, cause = e)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = apiError.message, cause = e)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = apiError.message, cause = e)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiError.message, cause = e)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = apiError.message, cause = e)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = apiError.message, cause = e)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(message = apiError.message, cause = e)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = apiError.message, cause = e)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(message = apiError.message, cause = e)
                            "CHARGE_FAILED" -> ChargeFailedException(message = apiError.message, cause = e)
                            "EMPTY_FILE" -> EmptyFileException(message = apiError.message, cause = e)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiError.message, cause = e)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = apiError.message, cause = e)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiError.message, cause = e)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiError.message, cause = e)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = apiError.message, cause = e)
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = apiError.message, cause = e)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = apiError.message, cause = e)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = apiError.message, cause = e)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = apiError.message, cause = e)
                            "CHARGE_ERROR" -> ChargeErrorException(message = apiError.message, cause = e)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiError.message, cause = e)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = apiError.message, cause = e)
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = apiError.message, cause = e)
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = apiError.message, cause = e)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = apiError.message, cause = e)
                            "ADDRESS_MISSED" -> AddressMissedException(message = apiError.message, cause = e)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = apiError.message, cause = e)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(message = apiError.message, cause = e)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = apiError.message, cause = e)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = apiError.message, cause = e)
                            "IMAGE_MISSED" -> ImageMissingException(message = apiError.message, cause = e)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = apiError.message, cause = e)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = apiError.message, cause = e)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = apiError.message, cause = e)
                            "BIKE_OFFLINE" -> BikeOfflineException(message = apiError.message, cause = e)
                            "PENALTY_CANCELED" -> PenaltyCancelledException(message = apiError.message, cause = e)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = apiError.message, cause = e)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = apiError.message, cause = e)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = apiError.message, cause = e)
                            "NO_BIND_CARD" -> NoBindCardException(message = apiError.message, cause = e)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = apiError.message, cause = e)
                            "BANK_ERROR" -> BankErrorException(message = apiError.message, cause = e)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(message = apiError.message, cause = e)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(message = apiError.message, cause = e)
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = apiError.message, cause = e)
                            else -> ApiException(status = apiError.status, message = apiError.message, reasonCode = apiError.reasonCode, cause = e)
                        }
                    } catch (e: JsonDataException) {
                        // This clause's parameter e hides the HttpException e, so the cause stored
                        // here is the Moshi exception, not the HTTP one. A null message turns into
                        // the text "null".
                        throw JsonParsingException(message = e.message.toString(), cause = e)
                    } catch (e: JsonEncodingException) {
                        // The same name hiding applies. Text that is not valid JSON ends up here
                        // and is wrapped just like a type mismatch.
                        throw JsonParsingException(message = e.message.toString(), cause = e)
                    } catch (e: Throwable) {
                        // Rethrows everything else unchanged, including the HttpException thrown
                        // for a missing body or a null parse.
                        throw e
                    }
                    // Reached only when the inner try finished normally, which means error holds
                    // the exception chosen from the reason code.
                    throw error
                }
            }
        } catch (e: Throwable) {
            // Handles failures of getRideHistory itself that were not HTTP errors. The IOException
            // subclasses UnknownHostException and SocketTimeoutException are matched before the
            // broad IOException case. Example: an unresolvable host gives NetworkException with no
            // cause attached. TimeoutException from java.util.concurrent is not an IOException, so
            // its place in the order does not matter.
            when (e) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = e.localizedMessage, cause = e)
                is IOException -> throw AuthException()
                else -> throw e
            }
        }
    }


    /**
     * Returns the ride that ridesApi.turnOffLights gives back for rideId. Error handling uses the
     * same 401, 500, then reason-code scheme, with the mapped exception raised by a single throw.
     */
    override suspend fun getRideStatus(token: String, rideId: Int): RideModelJson {

        // The try is the return expression. Its value is the response local from the block below.
        return try {
            // The call's result is kept in a local and then returned unchanged as the block's last
            // expression.
            val response = ridesApi.turnOffLights(token, rideId)
            response
        } catch (e: HttpException) {
            // Built on every HTTP failure, but used only in the else branch.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // All statuses are covered, because this when has an else branch after 401 and 500.
            when (e.code()) {
                // The HttpException is rethrown after the App call and is not remapped by the
                // Throwable clause, because it is a sibling clause of the same try.
                401 -> {
                    // Runs before the rethrow. Swapping the two lines would leave it unreachable.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                // The body is ignored for a 500. The CommonException carries Retrofit's status
                // message and e as cause.
                500 -> throw CommonException(message = e.message(), cause = e)
                else -> {
                    // Only the two Moshi exceptions are caught here. The mapped exceptions and the
                    // rethrown HttpException pass through unchanged.
                    try {

                        // May be null when the response has no error body. The let chain then
                        // gives null, and the elvis below rethrows the HttpException.
                        val job = e.response()?.errorBody()

                        // The outer let runs only for a body that is present. The inner let just
                        // names the source. The elvis covers two cases: no body at all, or
                        // fromJson yielding null.
                        val errorContainer = job?.let {
                            it.source().let { sourceClone ->
                                // Read a copy of the buffered error body
                                val newDataSource = sourceClone.buffer.clone()
                                // The copy keeps the original content type and length. string()
                                // decodes the bytes with the charset from that content type, or
                                // UTF-8 when there is none.
                                val newText = newDataSource.asResponseBody(job.contentType(), job.contentLength()).string()

                                // This value is the result of both lets, so a null here reaches
                                // the elvis and becomes a rethrow of e.
                                adapter.fromJson(newText)
                            }
                        } ?: throw e

                        // Each branch builds an exception and the throw in front of the when
                        // raises it, so this statement never finishes normally. Example:
                        // reasonCode INCORRECT_RIDE_STATUS throws IncorrectRideStatusException
                        // with the server's message and e as cause. An unknown code gives
                        // ApiException carrying message, status, reasonCode and e.
                        throw when (errorContainer.apiError.reasonCode) {
                            "ADDRESS_MISSED" -> AddressMissedException(message = errorContainer.apiError.message, cause = e)
                            "BANK_ERROR" -> BankErrorException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_IN_PAUSE" -> BikeInPauseException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_OFFLINE" -> BikeOfflineException(message = errorContainer.apiError.message, cause = e)
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(message = errorContainer.apiError.message, cause = e)
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "CHARGE_ERROR" -> ChargeErrorException(message = errorContainer.apiError.message, cause = e)
                            "CHARGE_FAILED" -> ChargeFailedException(message = errorContainer.apiError.message, cause = e)
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(message = errorContainer.apiError.message, cause = e)
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = errorContainer.apiError.message, cause = e)
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(message = errorContainer.apiError.message, cause = e)
                            "EMPTY_FILE" -> EmptyFileException(message = errorContainer.apiError.message, cause = e)
                            "IMAGE_MISSED" -> ImageMissingException(message = errorContainer.apiError.message, cause = e)
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = errorContainer.apiError.message, cause = e)
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(message = errorContainer.apiError.message, cause = e)
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(message = errorContainer.apiError.message, cause = e)
                            "LOW_BATTERY" -> LowBatteryException(message = errorContainer.apiError.message, cause = e)
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(message = errorContainer.apiError.message, cause = e)
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = errorContainer.apiError.message, cause = e)
                            "NO_BIND_CARD" -> NoBindCardException(message = errorContainer.apiError.message, cause = e)
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = errorContainer.apiError.message, cause = e)
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(message = errorContainer.apiError.message, cause = e)
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(message = errorContainer.apiError.message, cause = e)
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(message = errorContainer.apiError.message, cause = e)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(message = errorContainer.apiError.message, cause = e)
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = errorContainer.apiError.message, cause = e)
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = errorContainer.apiError.message, cause = e)
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = errorContainer.apiError.message, cause = e)
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = errorContainer.apiError.message, cause = e)
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(message = errorContainer.apiError.message, cause = e)
                            "PENALTY_CANCELED" -> PenaltyCancelledException(message = errorContainer.apiError.message, cause = e)
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(message = errorContainer.apiError.message, cause = e)
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(message = errorContainer.apiError.message, cause = e)
                            "PROMO_EXPIRED" -> PromotionExpiredException(message = errorContainer.apiError.message, cause = e)
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "RIDE_NOT_FOUND" -> RideNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(message = errorContainer.apiError.message, cause = e)
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(message = errorContainer.apiError.message, cause = e)
                            "TYPE_ID_MISSED" -> TypeIdMissingException(message = errorContainer.apiError.message, cause = e)
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = errorContainer.apiError.message, cause = e)
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(message = errorContainer.apiError.message, cause = e)
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(message = errorContainer.apiError.message, cause = e)
                            else -> ApiException(message = errorContainer.apiError.message, status = errorContainer.apiError.status, reasonCode = errorContainer.apiError.reasonCode, cause = e)
                        }
                    } catch (jsonException: JsonDataException) {
                        // The clause parameter is the Moshi exception, and it becomes the cause.
                        // Its null message becomes the text "null" through toString().
                        throw JsonParsingException(message = jsonException.message.toString(), cause = jsonException)
                    } catch (jsonException: JsonEncodingException) {
                        // Malformed JSON text is wrapped the same way as a field-type mismatch.
                        throw JsonParsingException(message = jsonException.message.toString(), cause = jsonException)
                    }
                }
            }
        } catch (e: Throwable) {

            // Only non-HTTP failures of turnOffLights arrive here, because exceptions thrown in
            // the sibling HttpException clause skip this one. The when yields the exception to
            // throw. UnknownHostException is tested before IOException, and SocketTimeoutException
            // before it too, since both are IOExceptions. Example: a timeout gives
            // PoorConnectionException, and an unresolvable host gives NetworkException.
            throw when (e) {
                is UnknownHostException -> NetworkException()
                is SocketTimeoutException, is TimeoutException -> PoorConnectionException(message = e.localizedMessage, cause = e)
                is IOException -> AuthException()
                else -> e
            }
        }
    }


    /**
     * Sends locationModelJson for rideId through ridesApi.updateRideLocation and returns the ride
     * it answers with. The location object is passed on unchanged.
     */
    override suspend fun updateRideLocation(
        token: String,
        rideId: Int,
        locationModelJson: LocationModelJson
    ): RideModelJson {
        // Returning from inside the try is the only normal exit. Every catch path ends in a throw.
        try {
            // No checks are made on the location values here. Any server rejection arrives as an
            // HttpException.
            return ridesApi.updateRideLocation(token, rideId, locationModelJson)
        } catch (e: HttpException) {
            // Created for every HTTP failure, including 401 and 500, where it goes unused.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // The status is matched against the HttpURLConnection constants. These are the same
            // 401 and 500 that the other methods write as number literals.
            when (e.code()) {
                // HTTP_UNAUTHORIZED equals 401. The branch calls the App method and then rethrows
                // the HttpException untouched.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // Must stay before the throw, because nothing after a throw runs.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }

                // HTTP_INTERNAL_ERROR equals 500. The body is not read, and the status message
                // becomes the CommonException message.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw CommonException(message = e.message(), cause = e)
                else -> {
                    // Every reason-code branch inside throws on its own. The throw e after the let
                    // covers the two paths where nothing was thrown: no error body, or a body that
                    // decoded to null.
                    try {
                        // The let runs only when an error body exists. Without one, the whole
                        // block is skipped and control falls to the rethrow below it.
                        e.response()?.errorBody()?.let {
                            // Parse a copy of the buffered body so the original stays readable
                            val errorBodyString = it.source().buffer.clone()
                                .asResponseBody(it.contentType(), it.contentLength())
                                .string()
                            // fromJson may return null. The next let is then skipped and the
                            // HttpException is rethrown.
                            val adaptedError = adapter.fromJson(errorBodyString)

                            // Runs only for a decoded container. Its three fields are pulled into
                            // locals so the branches can use them directly.
                            adaptedError?.let { apiErrorContainerJson ->
                                val apiErrorJson = apiErrorContainerJson.apiError
                                // Used only in the else branch, where ApiException receives
                                // status, message, reasonCode and cause positionally in that
                                // order.
                                val httpStatus = apiErrorJson.status
                                // Matched by exact, case-sensitive comparison. A code that differs
                                // only in letter case goes to the else branch.
                                val reasonCode = apiErrorJson.reasonCode
                                // Every typed exception below receives this text as its message,
                                // except ServerException, which gets nothing.
                                val message = apiErrorJson.message

                                // The branches throw instead of yielding values, so this when is a
                                // statement. Example: reasonCode NOT_PAID_PENALTIES_EXIST throws
                                // NotPaidPenaltiesExistException with the server text and e as
                                // cause. An unlisted code throws ApiException.
                                when (reasonCode) {
                                    "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROMO_EXPIRED" -> throw PromotionExpiredException(
                                        message = message,
                                        cause = e
                                    )

                                    "LOW_BATTERY" -> throw LowBatteryException(
                                        message = message,
                                        cause = e
                                    )

                                    "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                                        message = message,
                                        cause = e
                                    )

                                    "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                                        message = message,
                                        cause = e
                                    )

                                    "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()

                                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                                        message = message,
                                        cause = e
                                    )

                                    "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                                        message = message,
                                        cause = e
                                    )

                                    "CHARGE_FAILED" -> throw ChargeFailedException(
                                        message = message,
                                        cause = e
                                    )

                                    "EMPTY_FILE" -> throw EmptyFileException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                                        message = message,
                                        cause = e
                                    )

                                    "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                                        message = message,
                                        cause = e
                                    )

                                    "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                                        message = message,
                                        cause = e
                                    )

                                    "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                                        message = message,
                                        cause = e
                                    )

                                    "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                                        message = message,
                                        cause = e
                                    )

                                    "CHARGE_ERROR" -> throw ChargeErrorException(message = message, cause = e)

                                    "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                                        message = message,
                                        cause = e
                                    )

                                    "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                                        message = message,
                                        cause = e
                                    )

                                    "ADDRESS_MISSED" -> throw AddressMissedException(
                                        message = message,
                                        cause = e
                                    )

                                    "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                                        message = message,
                                        cause = e
                                    )

                                    "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                                        message = message,
                                        cause = e
                                    )

                                    "IMAGE_MISSED" -> throw ImageMissingException(message = message, cause = e)

                                    "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                                        message = message,
                                        cause = e
                                    )

                                    "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                                        message = message,
                                        cause = e
                                    )

                                    "BIKE_OFFLINE" -> throw BikeOfflineException(message = message, cause = e)

                                    "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                                        message = message,
                                        cause = e
                                    )

                                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                                        message = message,
                                        cause = e
                                    )

                                    "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                                        message = message,
                                        cause = e
                                    )

                                    "NO_BIND_CARD" -> throw NoBindCardException(message = message, cause = e)

                                    "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                                        message = message,
                                        cause = e
                                    )

                                    "BANK_ERROR" -> throw BankErrorException(message = message, cause = e)

                                    "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                                        message = message,
                                        cause = e
                                    )

                                    "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                                        message = message,
                                        cause = e
                                    )

                                    "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                                        message = message,
                                        cause = e
                                    )

                                    else -> throw ApiException(httpStatus, message, reasonCode, e)
                                }
                            }
                        }
                        // Reached only when no branch above threw, meaning there was no error body
                        // or it decoded to null. The HttpException then leaves without mapping.
                        throw e
                    } catch (jsonException: JsonDataException) {
                        // Only Moshi's errors, a body that is not JSON or does not match
                        // ApiErrorContainerJson, is wrapped here. A null exception message becomes
                        // the text "null" through toString().
                        throw JsonParsingException(message = jsonException.message.toString(), cause = jsonException)
                    } catch (jsonException: JsonEncodingException) {
                        // Text that is not well-formed JSON ends up here and is wrapped with the
                        // Moshi exception as cause.
                        throw JsonParsingException(message = jsonException.message.toString(), cause = jsonException)
                    }
                }
            }
        } catch (t: Throwable) {
            // Maps non-HTTP failures of updateRideLocation. The IOException subclasses come first
            // so they keep their own exception types. Example: a SocketTimeoutException becomes
            // PoorConnectionException with its localized message. Any other IOException becomes
            // AuthException with no message and no cause, and everything else is rethrown as it
            // is.
            when (t) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message = t.localizedMessage, cause = t)
                is IOException -> throw AuthException()
                else -> throw t
            }
        }
    }


    /**
     * Returns the penalty list that ridesApi.getRidePenalties gives for rideId. Here the id is a
     * Long, while most methods in this class take an Int.
     */
    override suspend fun getPenaltiesForRide(
        bearer: String,
        rideId: Long
    ): List<PenaltyModelJson> {
        // The only normal exit is the return inside this try. Every catch path throws.
        try {
            // bearer is passed on as it is. How it is formatted is left to the caller.
            return ridesApi.getRidePenalties(bearer, rideId)
        } catch (e: HttpException) {
            // e.code() is read separately in each condition. It returns the same stored status
            // every time.
            if (e.code() == 401) {
                // Runs before the rethrow, and the rethrown HttpException is not remapped by the
                // sibling Throwable clause.
                App.getInstance().clearPrefsAndRestart()
                throw e
            } else if (e.code() == 500) {
                // Carries Retrofit's status message, with e as cause.
                throw CommonException(message = e.message(), cause = e)
            } else {
                // This try ends with a catch-all that rethrows. The mapped exceptions and the
                // HttpException rethrown for a missing body or null parse all pass through
                // unchanged.
                try {
                    // Built here inside the else branch, so 401 and 500 never create it, unlike
                    // the other methods.
                    val jsonAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                    // A missing error body rethrows the HttpException, which the Throwable clause
                    // below passes on unchanged.
                    val errorBody = e.response()?.errorBody()
                        ?: throw e
                    // Read a copy of the buffered error body so the original stays unconsumed
                    val errorContainer = errorBody.source().buffer.clone()
                        .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()
                    // Decodes the copied text. A null result rethrows the HttpException rather
                    // than choosing a mapped exception.
                    val errorJson = jsonAdapter.fromJson(errorContainer)
                        ?: throw e
                    // The thrown exception depends only on reasonCode, not on the HTTP status.
                    // Example: reasonCode ACCOUNT_IS_BLOCKED throws AccountBlockedException with
                    // the server text and e as cause, whether the status was 400 or 403.
                    // NOT_ENOUGH_MONEY_ON_BALANCE throws ServerException with no message or cause.
                    throw when (errorJson.apiError.reasonCode) {
                        "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                        "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_OFFLINE" -> BikeOfflineException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_NOT_FOUND" -> BikeNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_IN_PAUSE" -> BikeInPauseException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "RIDE_NOT_FOUND" -> RideNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NO_MORE_BONUSES" -> NoMoreBonusesException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROMO_EXPIRED" -> PromotionExpiredException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PENALTY_CANCELED" -> PenaltyCancelledException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "MAX_RIDES_COUNT" -> MaxRidesCountException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BANK_ERROR" -> BankErrorException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "LOW_BATTERY" -> LowBatteryException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "EMPTY_FILE" -> EmptyFileException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "TYPE_ID_MISSED" -> TypeIdMissingException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "DESCRIPTION_MISSED" -> DescriptionMissingException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "IMAGE_MISSED" -> ImageMissingException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NO_BIND_CARD" -> NoBindCardException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "COUPON_NOT_FOUND" -> CouponNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CHARGE_ERROR" -> ChargeErrorException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CHARGE_FAILED" -> ChargeFailedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "ADDRESS_MISSED" -> AddressMissedException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                            message = errorJson.apiError.message,
                            cause = e
                        )
                        else -> ApiException(
                            status = errorJson.apiError.status,
                            message = errorJson.apiError.message,
                            reasonCode = errorJson.apiError.reasonCode,
                            cause = e
                        )
                    }
                } catch (e: JsonDataException) {
                    // The parameter e here is the Moshi exception, hiding the HttpException e. It
                    // is used both for the message and as cause.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: JsonEncodingException) {
                    // A body that is not valid JSON is wrapped the same way.
                    throw JsonParsingException(message = e.message.toString(), cause = e)
                } catch (e: Throwable) {
                    // Anything not from Moshi, including the mapped exceptions, is rethrown
                    // unchanged.
                    throw e
                }
            }
        } catch (e: Throwable) {
            // Only failures of getRidePenalties that are not HttpException reach this clause.
            // Order matters: UnknownHostException and SocketTimeoutException are IOExceptions and
            // must be matched before the IOException case. TimeoutException becomes
            // PoorConnectionException like the socket timeout does.
            throw when (e) {
                is UnknownHostException -> NetworkException()
                is TimeoutException, is SocketTimeoutException -> PoorConnectionException(
                    message = e.localizedMessage, cause = e
                )
                is IOException -> AuthException()
                else -> e
            }
        }
    }


    // Translates network failures and API error codes into app exceptions.
    override suspend fun payForRides(token: String, json: PayForRidesJson): List<RideModelJson>? {
        // Sends the PayForRidesJson through ridesApi.payForRides and returns its nullable list
        // unchanged. A null result is handed to the caller and is not treated as a failure.
        try {
            return ridesApi.payForRides(token, json)
        } catch (ex: HttpException) {
            // Built for every HTTP failure, before the status checks.
            val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // Two separate ifs replace a when here. A 401 calls the App method and rethrows the
            // HttpException.
            if (ex.code() == 401) {
                // Runs before the rethrow, because code after a throw is never reached.
                App.getInstance().clearPrefsAndRestart()
                throw ex
            }
            // Reached only for statuses other than 401.
            if (ex.code() == 500) {
                // The status message and the HttpException are passed positionally. The body is
                // not read.
                throw CommonException(ex.message(), ex)
            }
            // With no error body the HttpException is rethrown. It leaves through this
            // HttpException clause, so the sibling Throwable clause does not remap it.
            val responseBody = ex.response()?.errorBody() ?: throw ex
            // The copied buffer is wrapped as a ResponseBody and its source is handed straight to
            // fromJson, so no intermediate String is built.
            val source = responseBody.source().buffer.clone().asResponseBody(
                responseBody.contentType(),
                responseBody.contentLength()
            ).source()
            // The try is an expression whose value is the decoded ApiErrorJson. A null container,
            // or a null apiError inside it, rethrows ex from within this try. Its clauses catch
            // only Moshi exceptions, so that rethrow leaves unchanged.
            val apiError: ApiErrorJson = try {
                adapter.fromJson(source)?.apiError ?: throw ex
            } catch (jex: JsonDataException) {
                // Only Moshi's parsing errors are wrapped here. Any other exception from fromJson
                // propagates as it is.
                throw JsonParsingException(jex.message.toString(), jex)
            } catch (jex: JsonEncodingException) {
                throw JsonParsingException(jex.message.toString(), jex)
            }

            // Mapping happens outside the parsing try, so none of these exceptions can be caught
            // as parse errors. Message and cause are passed positionally. Example: reasonCode
            // CHARGE_ERROR throws ChargeErrorException with the server text and ex as cause. The
            // else branch passes status, message, reasonCode and ex to ApiException in that order.
            throw when (apiError.reasonCode) {
                "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(apiError.message, ex)
                "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(apiError.message, ex)
                "MAX_RIDES_COUNT" -> MaxRidesCountException(apiError.message, ex)
                "NO_BIND_CARD" -> NoBindCardException(apiError.message, ex)
                "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                    apiError.message,
                    ex
                )

                "CHARGE_ERROR" -> ChargeErrorException(apiError.message, ex)
                "BANK_ERROR" -> BankErrorException(apiError.message, ex)
                "RIDE_NOT_FOUND" -> RideNotFoundException(apiError.message, ex)
                "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                "BIKE_NOT_FOUND" -> BikeNotFoundException(apiError.message, ex)
                "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(apiError.message, ex)
                "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(apiError.message, ex)
                "BIKE_IN_PAUSE" -> BikeInPauseException(apiError.message, ex)
                "PROMO_EXPIRED" -> PromotionExpiredException(apiError.message, ex)
                "LOW_BATTERY" -> LowBatteryException(apiError.message, ex)
                "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(apiError.message, ex)
                "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(apiError.message, ex)
                "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(apiError.message, ex)
                "AMOUNT_TOO_SMALL" -> AmountTooSmallException(apiError.message, ex)
                "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(apiError.message, ex)
                "NO_MORE_BONUSES" -> NoMoreBonusesException(apiError.message, ex)
                "CHARGE_FAILED" -> ChargeFailedException(apiError.message, ex)
                "EMPTY_FILE" -> EmptyFileException(apiError.message, ex)
                "NOT_OWN_PENALTY" -> NotOwnPenaltyException(apiError.message, ex)
                "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(apiError.message, ex)
                "COUPON_NOT_FOUND" -> CouponNotFoundException(apiError.message, ex)
                "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(apiError.message, ex)
                "INVALID_SMS_CODE" -> InvalidSmsCodeException(apiError.message, ex)
                "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(apiError.message, ex)
                "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(apiError.message, ex)
                "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(apiError.message, ex)
                "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(apiError.message, ex)
                "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(apiError.message, ex)
                "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(apiError.message, ex)
                "PAYMENT_IN_PROCESS" -> PaymentInProgressException(apiError.message, ex)
                "PROMO_NOT_FOUND" -> PromotionNotFoundException(apiError.message, ex)
                "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(apiError.message, ex)
                "ADDRESS_MISSED" -> AddressMissedException(apiError.message, ex)
                "NO_COMPLETED_RULES" -> NoCompletedRulesException(apiError.message, ex)
                "TYPE_ID_MISSED" -> TypeIdMissingException(apiError.message, ex)
                "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(apiError.message, ex)
                "IMAGE_MISSED" -> ImageMissingException(apiError.message, ex)
                "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(apiError.message, ex)
                "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(apiError.message, ex)
                "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(apiError.message, ex)
                "BIKE_OFFLINE" -> BikeOfflineException(apiError.message, ex)
                "PENALTY_CANCELED" -> PenaltyCancelledException(apiError.message, ex)
                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(apiError.message, ex)
                "PROFILE_NOT_FILLED" -> ProfileNotFilledException(apiError.message, ex)
                "BIKE_NOT_RESERVED" -> BikeNotReservedException(apiError.message, ex)
                "DESCRIPTION_MISSED" -> DescriptionMissingException(apiError.message, ex)
                "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(apiError.message, ex)
                else ->
                    ApiException(
                        apiError.status,
                        apiError.message,
                        apiError.reasonCode, ex
                    )
            }
        } catch (ex: Throwable) {
            // Maps non-HTTP failures of payForRides. The IOException subclasses are checked first,
            // and anything that matches no case, such as a CancellationException, is rethrown
            // unchanged.
            throw when (ex) {
                is UnknownHostException -> NetworkException()
                is TimeoutException, is SocketTimeoutException ->
                    PoorConnectionException(ex.localizedMessage, ex)
                is IOException -> AuthException()
                else -> ex
            }
        }
    }


    // Force-finishes a ride; HTTP, network, parsing and timeout failures are turned into the app's own exceptions.
    override suspend fun forceStopRide(token: String, rideId: Int, forceFinishRide: ForceStopJson) =
            try {
                // The function has an expression body, so its return type is inferred from
                // ridesApi.forceFinishRide, and the try expression yields that result.
                ridesApi.forceFinishRide(token, rideId, forceFinishRide)
            } catch (exception: HttpException) {
                // A new adapter is made on each HTTP failure. It is used only in the else branch.
                val errorAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                // Every branch ends by throwing, so this when never provides a value for the try
                // expression.
                when (exception.code()) {
                    401 -> {
                        // Runs before the rethrow of the caught HttpException.
                        App.getInstance().clearPrefsAndRestart()
                        // Leaves through this HttpException clause, so the Throwable clause below
                        // does not touch it.
                        throw exception
                    }
                    // The status message and the exception go into CommonException. The body is
                    // not read.
                    500 ->  throw CommonException(message = exception.message(), cause = exception)

                    else -> {
                        // The let runs only when an error body is present. Without one, the let is
                        // skipped and the throw after it rethrows the HttpException.
                        exception.response()?.errorBody()?.let {
                            // The final catch clause matches any Exception and rethrows it
                            // unchanged. In effect only the two Moshi exceptions are converted,
                            // and the mapped exceptions pass through as thrown.
                            try {
                                // Decoded as text from the copied buffer, using the content type's
                                // charset.
                                val jsonBody : String = it.source().buffer.clone()
                                        .asResponseBody(it.contentType(), it.contentLength()).string()
                                // The container is nullable, and the if below decides between
                                // mapping and rethrowing.
                                val errorContainer = errorAdapter.fromJson(jsonBody)
                                // A null container goes to the else branch, which rethrows the
                                // HttpException.
                                if (errorContainer != null) {
                                    // Each branch yields an exception and the throw in front of
                                    // the when raises it. Example: reasonCode
                                    // INCORRECT_RIDE_STATUS throws IncorrectRideStatusException
                                    // with the server's message and the HttpException as cause. An
                                    // unlisted code gives ApiException carrying status, message
                                    // and reasonCode.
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
                                            // This branch throws on its own instead of yielding a
                                            // value. The result is the same as the other branches,
                                            // and the ServerException carries no message and no
                                            // cause.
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
                                        "MAX_RIDES_COUNT" -> MaxRidesCountException(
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
                                        "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                                message = errorContainer.apiError.message,
                                                cause = exception
                                        )
                                        "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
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
                                        "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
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
                                    // Reached when the body decoded to null. The HttpException
                                    // passes through the clauses below unchanged.
                                    throw exception
                                }
                            } catch (ex : JsonDataException) {
                                // Wraps a decoded value that does not fit ApiErrorContainerJson.
                                // The cause is the Moshi exception.
                                throw JsonParsingException(message = ex.message.toString(), cause = ex)
                            } catch (ex: JsonEncodingException) {
                                // Wraps text that is not well-formed JSON.
                                throw JsonParsingException(message = ex.message.toString(), cause = ex)
                            } catch (ex: Exception) {
                                // Mapped exceptions and the rethrown HttpException come out here
                                // unchanged.
                                throw ex
                            }
                        }
                        // Reached only when errorBody() was null, because every path inside the
                        // let ends in a throw.
                        throw exception
                    }
                }
             } catch (e: Throwable) {
            // Non-HTTP failures of forceFinishRide arrive here, and the when picks the exception
            // to throw. UnknownHostException and SocketTimeoutException are matched before the
            // broader IOException. Example: a TimeoutException becomes PoorConnectionException
            // with its localized message.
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


    /**
     * Sends the ChangeGearJson for rideId through ridesApi.changeGear and returns the updated
     * ride. The network failures get individual typed clauses placed before the HttpException
     * clause. There is no catch-all, so any other exception type from the call propagates
     * unchanged.
     */
    override suspend fun changeGear(access: String, rideId: Int, changeGear: ChangeGearJson): RideModelJson =
        try {
            // Its value is the value of the whole try expression, and so the method's result.
            ridesApi.changeGear(access, rideId, changeGear)
        } catch (e: UnknownHostException) {
            // The first matching clause wins, and UnknownHostException is an IOException. This
            // clause must therefore stay above the IOException clause, or the failure would
            // surface as AuthException.
            throw NetworkException()
        } catch (e: TimeoutException) {
            // TimeoutException from java.util.concurrent is not an IOException, so it needs its
            // own clause. It is wrapped with its localized message.
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException subclass and is mapped here before the
            // broad IOException clause can take it.
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: IOException) {
            // Any IOException not matched above becomes AuthException, with no message and no
            // cause attached.
            throw AuthException()
        } catch (e: HttpException) {
            // Built only after the network clauses have been passed over, for each HTTP failure.
            val errorAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            when (e.code()) {
                // The 401 path calls the App method and rethrows the HttpException unmapped.
                401 -> {
                    // Must come before the throw that follows.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                500 -> {
                    // A 500 becomes InternalServerErrorException here, where the other methods use
                    // CommonException. Callers that catch CommonException alone will not see this
                    // one.
                    throw InternalServerErrorException(message = e.message(), cause = e)
                }
                else -> {
                    // Only the Moshi exceptions are caught. Mapped exceptions and the rethrown
                    // HttpException leave the method directly.
                    try {
                        // A nullable var declared outside the let. It holds the decoded body text
                        // and is read only inside the let.
                        var requestBodyString: String? = null
                        // The let runs only with a body present. Since its block always throws,
                        // the elvis at its end applies only when errorBody() was null.
                        e.response()?.errorBody()?.let { errorBody ->
                            // read a copy of the buffered body so the original error body stays unconsumed
                            val buffer = errorBody.source().buffer.clone()
                            // The copy is given the body's content type and length, so string()
                            // decodes it with the same charset.
                            val responseBody = buffer.asResponseBody(errorBody.contentType(), errorBody.contentLength())

                            // Assigned before the parse so the text is available as a plain
                            // String.
                            requestBodyString = responseBody.string()

                            // The !! always succeeds, because the variable was set to a String on
                            // the line before. The cast only restates fromJson's nullable result.
                            // A null result rethrows e on the next line.
                            val errorContainer = errorAdapter.fromJson(requestBodyString!!) as ApiErrorContainerJson?
                            errorContainer ?: throw e
                            // Only the apiError part is used from here on.
                            val commonApiError = errorContainer.apiError

                            // Example: reasonCode LOW_BATTERY throws LowBatteryException with the
                            // server's message and e as cause. An unknown code throws ApiException
                            // with status, message, reasonCode and e passed in that order.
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
                                "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = commonApiError.message, cause = e)
                                "PROMO_NOT_FOUND" -> PromotionNotFoundException(message = commonApiError.message, cause = e)
                                "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(message = commonApiError.message, cause = e)
                                "ADDRESS_MISSED" -> AddressMissedException(message = commonApiError.message, cause = e)
                                "NO_COMPLETED_RULES" -> NoCompletedRulesException(message = commonApiError.message, cause = e)
                                "TYPE_ID_MISSED" -> TypeIdMissingException(message = commonApiError.message, cause = e)
                                "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(message = commonApiError.message, cause = e)
                                "IMAGE_MISSED" -> ImageMissingException(message = commonApiError.message, cause = e)
                                "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(message = commonApiError.message, cause = e)
                                "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(message = commonApiError.message, cause = e)
                                "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(message = commonApiError.message, cause = e)
                                "PENALTY_CANCELED" -> PenaltyCancelledException(message = commonApiError.message, cause = e)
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
                    } catch (ex: JsonDataException) {
                        // toString() on a null message yields the text "null", so the wrapped
                        // exception always has a message string.
                        val message = ex.message.toString()
                        // The Moshi exception is the cause, not the HttpException.
                        throw JsonParsingException(message = message, cause = ex)
                    } catch (ex: JsonEncodingException) {
                        // Same handling for text that is not well-formed JSON.
                        val message = ex.message.toString()
                        // Thrown from inside the HttpException clause, so the method's error path
                        // ends here.
                        throw JsonParsingException(message = message, cause = ex)
                    }
                }
            }
        }


    /**
     * Sends the RatingJson for rideId through ridesApi.rateRide. The method returns Unit on
     * success, so only failures carry information back to the caller.
     */
    override suspend fun submitRating(
        token: String,
        rideId: Int,
        rating: RatingJson
    ) {
        // There is no result to return. Success is simply the absence of an exception.
        try {
            // Whatever rateRide returns is discarded.
            ridesApi.rateRide(token, rideId, rating)
        } catch (e: HttpException) {
            // Built for every HTTP failure, including the statuses that throw before it is used.
            val errorAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // No else branch: statuses other than 401 and 500 continue to the parsing block below.
            when (e.code()) {
                // Rethrows the HttpException after the App call. The sibling Throwable clause does
                // not see it.
                401 -> {
                    // Placed before the throw, the only place it can run.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                // A 500 is not parsed. The status message becomes the CommonException message.
                500 -> {
                    // The HttpException is kept as cause.
                    throw CommonException(
                        message = e.message(),
                        cause = e
                    )
                }
            }
            // Catches only the Moshi exceptions. Every mapped exception thrown in the when leaves
            // the method unchanged.
            try {
                // No error body means the HttpException is rethrown without mapping.
                val errorBody = e.response()?.errorBody() ?: throw e
                // Parse a copy of the buffered error body so the original source is not consumed
                val body = errorBody.source().buffer.clone()
                // The decoded container, or a rethrow of e when fromJson yields null.
                val data = errorAdapter.fromJson(
                    body.asResponseBody(
                        errorBody.contentType(),
                        errorBody.contentLength()
                    ).string()
                ) ?: throw e
                // Each branch throws on its own, so the when is a statement. Example: reasonCode
                // USER_SUBSCRIPTION_EXPIRED throws UserSubscriptionExpiredException with the
                // server message and e as cause. An unlisted code throws ApiException carrying
                // status, message and reasonCode.
                when (data.apiError.reasonCode) {
                    "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CHARGE_FAILED" -> throw ChargeFailedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "ADDRESS_MISSED" -> throw AddressMissedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_OFFLINE" -> throw BikeOfflineException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "IMAGE_MISSED" -> throw ImageMissingException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "LOW_BATTERY" -> throw LowBatteryException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BANK_ERROR" -> throw BankErrorException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROMO_EXPIRED" -> throw PromotionExpiredException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "CHARGE_ERROR" -> throw ChargeErrorException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                    "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "EMPTY_FILE" -> throw EmptyFileException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                        message = data.apiError.message,
                        cause = e
                    )
                    "NO_BIND_CARD" -> throw NoBindCardException(
                        message = data.apiError.message,
                        cause = e
                    )
                    else -> throw ApiException(
                        status = data.apiError.status,
                        message = data.apiError.message,
                        reasonCode = data.apiError.reasonCode,
                        cause = e
                    )
                }
            } catch (e: JsonDataException) {
                // Only Moshi's errors are converted, for example when a field has the wrong type
                // or a required field is missing. When the exception has no message, toString() on
                // null makes the message the text "null" rather than an empty value.
                throw JsonParsingException(
                    message = e.message.toString(),
                    cause = e
                )
            } catch (e: JsonEncodingException) {
                // Text that is not valid JSON is wrapped the same way, with the Moshi exception as
                // cause.
                throw JsonParsingException(
                    message = e.message.toString(),
                    cause = e
                )
            }
        } catch (e: Throwable) {
            // Handles failures of rateRide other than HttpException. UnknownHostException and
            // SocketTimeoutException are tested before the IOException case they belong to.
            // Example: a plain IOException gives AuthException, and an unknown host gives
            // NetworkException.
            when (e) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
                is IOException -> throw AuthException()
                else -> throw e
            }
        }
    }


    /**
     * Returns the ride that ridesApi.turnOnLights gives for id. All errors go through one
     * Throwable clause whose when computes the exception to throw. On the HTTP side, the mapped
     * exceptions are therefore produced as values rather than thrown in place.
     */
    override suspend fun startRide(token: String, id: Int): RideModelJson {
        // The try is the return expression, and its catch always throws.
        return try {
            // id is passed on unchanged, along with the token.
            ridesApi.turnOnLights(token, id)
        } catch (e: Throwable) {
            // Each branch evaluates to a Throwable that this throw raises. A branch that throws on
            // its own, like the missing-body case, leaves earlier.
            throw when (e) {
                is HttpException -> {
                    // Created for every HTTP failure, but used only for statuses other than 401
                    // and 500.
                    val adapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                    // The when has an else, so every status gives a value.
                    when (e.code()) {
                        401 -> {
                            // Runs first. The branch then yields the HttpException itself, which
                            // the outer throw raises unmapped.
                            App.getInstance().clearPrefsAndRestart()
                            // Yielded as a value, not thrown here.
                            e
                        }
                        // Yielded for the outer throw, with the status message and the
                        // HttpException as cause.
                        500 -> CommonException(
                            message = e.message(),
                            cause = e
                        )
                        else -> {
                            // This throw is outside the inner try, so a missing error body
                            // rethrows the HttpException directly, without passing through the
                            // conversions below.
                            val body = e.response()?.errorBody() ?: throw e
                            // Any failure while parsing is caught below.
                            try {
                                // Parse a copy of the buffered error body so the original stays unread
                                val error = adapter.fromJson(body.source().buffer.clone().asResponseBody(body.contentType(), body.contentLength()).string()) ?: throw e
                                // The when's value becomes the value of the try, and then of the
                                // whole HTTP branch, which the outer throw raises. Example:
                                // reasonCode NO_BIND_CARD gives NoBindCardException with the
                                // server's message and e as cause. NOT_ENOUGH_MONEY_ON_BALANCE
                                // gives a ServerException with neither.
                                when (error.apiError.reasonCode) {
                                    "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_IN_PAUSE" -> BikeInPauseException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROMO_EXPIRED" -> PromotionExpiredException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "LOW_BATTERY" -> LowBatteryException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CHARGE_FAILED" -> ChargeFailedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "EMPTY_FILE" -> EmptyFileException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "CHARGE_ERROR" -> ChargeErrorException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "ADDRESS_MISSED" -> AddressMissedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "TYPE_ID_MISSED" -> TypeIdMissingException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "IMAGE_MISSED" -> ImageMissingException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_OFFLINE" -> BikeOfflineException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PENALTY_CANCELED" -> PenaltyCancelledException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NO_BIND_CARD" -> NoBindCardException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "BANK_ERROR" -> BankErrorException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "RIDE_NOT_FOUND" -> RideNotFoundException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                        message = error.apiError.message,
                                        cause = e
                                    )
                                    else -> ApiException(error.apiError.status, error.apiError.message, error.apiError.reasonCode, e)
                                }
                            } catch (e: JsonDataException) {
                                // Yields the wrapped exception as a value for the outer throw. The
                                // parameter e here is the Moshi exception.
                                JsonParsingException(message = e.message.toString(), cause = e)
                            } catch (e: JsonEncodingException) {
                                // Same for text that is not well-formed JSON.
                                JsonParsingException(message = e.message.toString(), cause = e)
                            } catch (f: Throwable) {
                                // Any other failure inside the try is yielded as it is and thrown
                                // unchanged, including the HttpException thrown when fromJson
                                // returns null. An IOException raised while reading the body would
                                // also escape as itself, not as AuthException.
                                f
                            }
                        }
                    }
                }
                else -> {
                    // Non-HTTP failures of turnOnLights. The IOException subclasses are listed
                    // before IOException, so they keep their specific mappings. Example: a
                    // SocketTimeoutException yields PoorConnectionException. Anything else, such
                    // as a CancellationException, is rethrown as it is.
                    when (e) {
                        is UnknownHostException -> NetworkException()
                        is TimeoutException, is SocketTimeoutException -> PoorConnectionException(message = e.localizedMessage, cause = e)
                        is IOException -> AuthException()
                        else -> e
                    }
                }
            }
        }
    }


    /**
     * Returns the list from ridesApi.getMyRides for the token, unchanged. An empty list is
     * returned like any other result.
     */
    override suspend fun getActiveRides(token: String): List<RideModelJson> {
        // The return inside the try is the only normal exit.
        try {
            return ridesApi.getMyRides(token)
        } catch (exception: HttpException) {
            // A new adapter is made on each HTTP failure. The 401 and 500 paths do not use it.
            val jsonHelper = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // Read once and compared below.
            val code = exception.code()
            // The HttpException is rethrown after the App call and is not remapped by the sibling
            // Throwable clause.
            if (code == 401) {
                // Must precede the throw.
                App.getInstance().clearPrefsAndRestart()
                throw exception
            } else if (code == 500) {
                // The status message and the HttpException go into CommonException. The body is
                // ignored.
                throw CommonException(message = exception.message(), cause = exception)
            } else {
                // Ends with a catch-all that rethrows unchanged. In effect only the Moshi
                // exceptions are converted.
                try {
                    // Rethrows the HttpException when there is no error body. The catch-all below
                    // lets it through untouched.
                    val raw = exception.response()?.errorBody() ?: throw exception
                    // Read the error body from a copy of its buffer
                    val newOkhttpResponseBody = raw.source().buffer.clone()
                    // Copied so the new ResponseBody reports the same content type, which string()
                    // uses to pick the charset.
                    val contentType = raw.contentType()
                    // The original length, passed along with the copy.
                    val length = raw.contentLength()
                    // Wraps the copied bytes so they can be decoded as text.
                    val newResponseBody =
                        newOkhttpResponseBody.asResponseBody(contentType, length)
                    // Decodes the text. The result is nullable and is checked next.
                    val obj = jsonHelper.fromJson(
                        newResponseBody.string()
                    )
                    // A null container goes to the else branch, which rethrows the HttpException.
                    if (obj != null) {
                        // Only the apiError part is needed for the mapping.
                        val apiError = obj.apiError
                        // Named arguments make the order of cause and message irrelevant. Example:
                        // reasonCode PROFILE_NOT_FILLED throws ProfileNotFilledException with the
                        // server text and the HttpException as cause. An unknown code gives
                        // ApiException with status, reasonCode, cause and message.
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
                                TooFrequentReservationSameBikeException(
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
                                NotOneTimeSubscriptionException(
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
                                status = apiError.status,
                                reasonCode = apiError.reasonCode,
                                cause = exception,
                                message = apiError.message
                            )
                        }
                    } else {
                        // Reached for a null container. The HttpException is rethrown and passes
                        // the catch-all unchanged.
                        throw exception
                    }
                } catch (mfE: JsonDataException) {
                    // Wraps a decoded value that does not fit the container type. A null message
                    // becomes the text "null".
                    throw JsonParsingException(
                        message = mfE.message.toString(),
                        cause = mfE
                    )
                } catch (mfE: JsonEncodingException) {
                    // Wraps text that is not well-formed JSON in the same way.
                    throw JsonParsingException(
                        message = mfE.message.toString(),
                        cause = mfE
                    )
                } catch (tw: Throwable) {
                    // Anything else, including the mapped exceptions, leaves unchanged.
                    throw tw
                }
            }
        } catch (tw: Throwable) {
            // Only failures of getMyRides that are not HttpException reach here.
            // UnknownHostException is tested before IOException, and so is SocketTimeoutException,
            // since both are IOExceptions. Example: a TimeoutException yields
            // PoorConnectionException with its localized message.
            when (tw) {
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(
                    message = tw.localizedMessage,
                    cause = tw
                )
                is IOException -> throw AuthException()
                else -> {
                    // Non-network failures, such as a CancellationException, are rethrown as they
                    // are.
                    throw tw
                }
            }
        }
    }


    /**
     * Returns the ride that ridesApi.finishRide gives for rideId. All failures go through one
     * Throwable clause, and its when sorts the HTTP case from the network cases.
     */
    override suspend fun stopRide(
        bearerToken: String,
        rideId: Int
    ): RideModelJson {
        // The try is the return expression. Every catch path throws.
        return try {
            // bearerToken and rideId are passed on unchanged.
            ridesApi.finishRide(bearerToken, rideId)
        } catch (e: Throwable) {
            // Each branch throws on its own, so this when is a statement. Because HttpException is
            // tested first, the network cases below never see it.
            when (e) {
                is HttpException -> {
                    // Made for every HTTP failure, before the status checks.
                    val jsonAdapter =
                        Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                    // A 401 calls the App method and rethrows the HttpException unmapped.
                    if (e.code() == 401) {
                        // Must run before the throw.
                        App.getInstance()
                            .clearPrefsAndRestart()
                        throw e
                    }
                    // Checked only after the 401 check has passed.
                    if (e.code() == 500) {
                        // The body is ignored for a 500, and the status message becomes the
                        // CommonException message.
                        throw CommonException(cause = e, message = e.message())
                    }
                    // run makes the HttpException the receiver, so this inside the block refers to
                    // it. The block always ends by throwing.
                    e.run {
                        // This try only catches Moshi's errors. The reason-code exceptions and
                        // ApiException thrown inside it are other types, so they pass through
                        // unchanged.
                        try {
                            // No error body means this, the HttpException, is rethrown without
                            // mapping.
                            val errorBody = this.response()?.errorBody() ?: throw this
                            // Read the error body from a copy of its buffer
                            val bodyJson = errorBody.source().buffer.clone()
                                .asResponseBody(errorBody.contentType(), errorBody.contentLength())
                                .string()
                            // Takes apiError in one step. A null container rethrows the
                            // HttpException.
                            val errorJson = jsonAdapter.fromJson(bodyJson)?.apiError
                                ?: throw this

                            // Example: reasonCode PENALTY_NOT_FOUND throws
                            // PenaltyNotFoundException with the server's message and the
                            // HttpException as cause. NOT_ENOUGH_MONEY_ON_BALANCE throws
                            // ServerException with no message or cause. An unlisted code throws
                            // ApiException with status, message, reasonCode and cause.
                            when (errorJson.reasonCode) {
                                "PROFILE_NOT_FILLED" -> throw ProfileNotFilledException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CHARGE_FAILED" -> throw ChargeFailedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ENOUGH_MONEY" -> throw NotEnoughMoneyException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "TYPE_ID_MISSED" -> throw TypeIdMissingException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "ADDRESS_MISSED" -> throw AddressMissedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_NUMBER_MISSED" -> throw BikeNumberMissedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BANK_ERROR" -> throw BankErrorException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CHARGE_ERROR" -> throw ChargeErrorException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PAYMENT_IN_PROCESS" -> throw PaymentInProgressException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PAYMENT_METHOD_NOT_FOUND" -> throw PaymentMethodNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_OWN_PENALTY" -> throw NotOwnPenaltyException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PENALTY_NOT_FOUND" -> throw PenaltyNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "EMPTY_FILE" -> throw EmptyFileException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NO_BIND_CARD" -> throw NoBindCardException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PENALTY_ALREADY_PAID" -> throw PenaltyAlreadyPaidException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "MAX_RIDES_COUNT" -> throw MaxRidesCountException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PROMO_NOT_FOUND" -> throw PromotionNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PROMO_EXPIRED" -> throw PromotionExpiredException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PROMO_BONUS_ALREADY_RECEIVED" -> throw PromotionReceivedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NO_MORE_BONUSES" -> throw NoMoreBonusesException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_PAID_RIDE_EXIST" -> throw NotPaidRideExistException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_PAID_PENALTIES_EXIST" -> throw NotPaidPenaltiesExistException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "SUBSCRIPTION_NOT_FOUND" -> throw SubscriptionNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ACCEPTABLE_SUBSCRIPTION" -> throw NotAcceptableSubscriptionException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "USER_SUBSCRIPTION_EXPIRED" -> throw UserSubscriptionExpiredException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "USER_SUBSCRIPTION_NOT_FOUND" -> throw UserSubscriptionNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CATEGORY_NOT_FOUND" -> throw CategoryNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "COMPLAIN_ALREADY_EXIST" -> throw ComplainAlreadyExistException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_RESERVED_BY_OTHER_USER" -> throw BikeReservedByOtherUserException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "INCORRECT_RIDE_STATUS" -> throw IncorrectRideStatusException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_NOT_FOUND" -> throw BikeNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_NOT_RESERVED" -> throw BikeNotReservedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_ALREADY_IN_USE" -> throw BikeAlreadyInUseException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_IN_SERVICE_MODE" -> throw BikeInServiceModeException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_IN_PAUSE" -> throw BikeInPauseException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "BIKE_OFFLINE" -> throw BikeOfflineException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "DESCRIPTION_MISSED" -> throw DescriptionMissingException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "IMAGE_MISSED" -> throw ImageMissingException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "ACCOUNT_IS_BLOCKED" -> throw AccountBlockedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "LOW_BATTERY" -> throw LowBatteryException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "RIDE_NOT_FOUND" -> throw RideNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "CATEGORY_TYPE_NOT_FOUND" -> throw CategoryTypeNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "PENALTY_CANCELED" -> throw PenaltyCancelledException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "MAX_UPLOAD_SIZE_EXCEEDED" -> throw MaxUploadSizeExceededException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "AMOUNT_TOO_SMALL" -> throw AmountTooSmallException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NO_COMPLETED_RULES" -> throw NoCompletedRulesException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "COUPON_CODE_ALREADY_USED" -> throw CouponAlreadyUsedException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "COUPON_NOT_FOUND" -> throw CouponNotFoundException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ONE_TIME_SUBSCRIPTION" -> throw NotOneTimeSubscriptionException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "INVALID_SMS_CODE" -> throw InvalidSmsCodeException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> throw TooFrequentReservationSameBikeException(
                                    cause = this,
                                    message = errorJson.message
                                )
                                "NOT_ENOUGH_MONEY_ON_BALANCE" -> throw ServerException()
                                else -> throw ApiException(
                                    status = errorJson.status,
                                    message = errorJson.message,
                                    reasonCode = errorJson.reasonCode,
                                    cause = this
                                )
                            }
                        } catch (e: JsonDataException) {
                            // The parameter e is the Moshi exception and hides the outer e. It
                            // becomes the cause.
                            throw JsonParsingException(
                                message = e.message.toString(),
                                cause = e
                            )
                        } catch (e: JsonEncodingException) {
                            // Text that is not valid JSON is wrapped with the same message rule: a
                            // null message becomes "null".
                            throw JsonParsingException(
                                message = e.message.toString(),
                                cause = e
                            )
                        }
                    }
                }
                is UnknownHostException -> throw NetworkException()
                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(
                    message = e.localizedMessage,
                    cause = e
                )
                is IOException -> throw AuthException()
                else -> throw e
            }
        }
    }

    /**
     * Not a suspend function, and it does no error mapping. It returns socketIO.rideChanged
     * directly, so observers receive whatever that LiveData publishes and no HTTP request is made.
     */
    override fun observeCurrentRide(): LiveData<RideModelJson> =
        socketIO.rideChanged


    /**
     * Returns the ride that ridesApi.getRide gives for orderId, a Long. The network failures are
     * caught by typed clauses after the HttpException clause. There is no catch-all, so any other
     * exception from the call propagates unchanged.
     */
    override suspend fun getRideByOrderId(token: String, orderId: Long): RideModelJson {
        // The return inside the try is the only normal exit.
        try {
            // token and orderId are passed on unchanged.
            return ridesApi.getRide(token, orderId)
        } catch (e: HttpException) {
            // Built on each HTTP failure, before the status checks.
            val errorJsonAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // A 401 calls the App method, then rethrows the HttpException unmapped.
            if (e.code() == 401) {
                // Must run before the throw on the next line.
                App.getInstance().clearPrefsAndRestart()
                throw e
            }
            // Reached only when the status is not 401.
            if (e.code() == 500) {
                // Carries Retrofit's status message, with e as cause. The body is not read.
                throw (CommonException(message = e.message(), cause = e))
            }
            // This inner try only catches Moshi's errors. Exceptions thrown inside this catch
            // block leave the function directly. The later catch clauses for UnknownHostException,
            // timeouts and IOException belong to the outer try, so they never see them.
            try {
                // Without an error body the HttpException is rethrown as it is.
                val errorBody = e.response()?.errorBody() ?: throw e
                // The buffer is cloned so the original error body stays unread.
                val apiErrorContainer = errorJsonAdapter.fromJson(errorBody.source().buffer.clone().asResponseBody(errorBody.contentType(), errorBody.contentLength()).string()) ?: throw e
                // Only the apiError part is needed for the mapping.
                val apiError = apiErrorContainer.apiError
                // Example: reasonCode MAX_RIDES_COUNT throws MaxRidesCountException with the
                // server text and e as cause. An unknown code gives ApiException, with status,
                // message, reasonCode and e passed in that order.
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
                    "PROMO_NOT_FOUND"             -> PromotionNotFoundException(message = apiError.message, cause = e)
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
                    "PENALTY_CANCELED" -> PenaltyCancelledException(message = apiError.message, cause = e)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(message = apiError.message, cause = e)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(message = apiError.message, cause = e)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(message = apiError.message, cause = e)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(message = apiError.message, cause = e)
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(message = apiError.message, cause = e)
                    "NO_BIND_CARD" -> NoBindCardException(message = apiError.message, cause = e)
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(message = apiError.message, cause = e)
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
                // This e is the Moshi exception, hiding the HttpException e, and it becomes the
                // cause.
                throw JsonParsingException(message = e.message.toString(), cause = e)
            } catch (e: JsonEncodingException) {
                // Wraps text that is not well-formed JSON.
                throw JsonParsingException(message = e.message.toString(), cause = e)
            }
        } catch (e: UnknownHostException) {
            // UnknownHostException is an IOException, so this clause must stay above the
            // IOException clause. The first matching clause wins.
            throw NetworkException()
        } catch (e: TimeoutException) {
            // TimeoutException is not an IOException. It is wrapped with its localized message.
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: SocketTimeoutException) {
            // Must stay above the IOException clause too, since SocketTimeoutException extends
            // IOException.
            throw PoorConnectionException(message = e.localizedMessage, cause = e)
        } catch (e: IOException) {
            // Every other IOException from getRide becomes AuthException with no message or cause.
            throw AuthException()
        }
    }


    /**
     * Expression body: returns the ride that ridesApi.resumeRide gives for rideId. All failures go
     * through one Throwable clause, whose when separates HTTP errors from network errors.
     */
    override suspend fun pauseRide(
        authHeader: String,
        rideId: Int
    ): RideModelJson = try {
        // Its value is the method's result when the call succeeds.
        ridesApi.resumeRide(authHeader, rideId)
    } catch (error: Throwable) {
        // HttpException is tested before the network types, so an HTTP error is never mistaken for
        // an IOException case. Every branch throws.
        when (error) {
            is HttpException -> when (error.code()) {
                // A 401 calls the App method and rethrows the HttpException unmapped.
                401 -> {
                    // Must run before the throw below.
                    App.getInstance().clearPrefsAndRestart()
                    throw error
                }
                // A 500 uses the status message, with the HttpException as cause. The body is
                // ignored.
                500 -> throw CommonException(
                    message = error.message(),
                    cause = error
                )
                else -> {
                    // Without an error body the HttpException is rethrown, before any parsing.
                    val response = error.response()?.errorBody() ?: throw error
                    // buffer() is the function form of the buffer property used in the other
                    // methods. The copy is taken before the try, so its creation is not covered by
                    // the Moshi clauses.
                    val buffer = response.source().buffer().clone()
                    // Only Moshi's errors are converted here: a body that is not JSON, or JSON that
                    // does not fit ApiErrorContainerJson. Other read errors propagate unchanged,
                    // and so do the typed exceptions thrown below.
                    try {
                        // A new Moshi and adapter are built inside the try. The copy is fed to
                        // fromJson as a source rather than a String. A null result rethrows the
                        // HttpException, which the Moshi clauses do not catch.
                        val apiContainer = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
                            .fromJson(
                                buffer.asResponseBody(
                                    contentType = response.contentType(),
                                    contentLength = response.contentLength()
                                ).source()
                            ) ?: throw error
                        // Only the apiError part is used for choosing the exception.
                        val apiError = apiContainer.apiError
                        // Map the server's reason code to a typed exception
                        throw when (apiError.reasonCode) {
                            "BIKE_NOT_FOUND" -> BikeNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_IN_PAUSE" -> BikeInPauseException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROMO_EXPIRED" -> PromotionExpiredException(
                                message = apiError.message,
                                cause = error
                            )
                            "LOW_BATTERY" -> LowBatteryException(
                                message = apiError.message,
                                cause = error
                            )
                            "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(
                                message = apiError.message,
                                cause = error
                            )
                            "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "AMOUNT_TOO_SMALL" -> AmountTooSmallException(
                                message = apiError.message,
                                cause = error
                            )
                            "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "MAX_RIDES_COUNT" -> MaxRidesCountException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                            "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(
                                message = apiError.message,
                                cause = error
                            )
                            "NO_MORE_BONUSES" -> NoMoreBonusesException(
                                message = apiError.message,
                                cause = error
                            )
                            "CHARGE_FAILED" -> ChargeFailedException(
                                message = apiError.message,
                                cause = error
                            )
                            "EMPTY_FILE" -> EmptyFileException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_OWN_PENALTY" -> NotOwnPenaltyException(
                                message = apiError.message,
                                cause = error
                            )
                            "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "COUPON_NOT_FOUND" -> CouponNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(
                                message = apiError.message,
                                cause = error
                            )
                            "INVALID_SMS_CODE" -> InvalidSmsCodeException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(
                                message = apiError.message,
                                cause = error
                            )
                            "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(
                                message = apiError.message,
                                cause = error
                            )
                            "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(
                                message = apiError.message,
                                cause = error
                            )
                            "CHARGE_ERROR" -> ChargeErrorException(
                                message = apiError.message,
                                cause = error
                            )
                            "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(
                                message = apiError.message,
                                cause = error
                            )
                            "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "PAYMENT_IN_PROCESS" -> PaymentInProgressException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROMO_NOT_FOUND" -> PromotionNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(
                                message = apiError.message,
                                cause = error
                            )
                            "ADDRESS_MISSED" -> AddressMissedException(
                                message = apiError.message,
                                cause = error
                            )
                            "NO_COMPLETED_RULES" -> NoCompletedRulesException(
                                message = apiError.message,
                                cause = error
                            )
                            "TYPE_ID_MISSED" -> TypeIdMissingException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(
                                message = apiError.message,
                                cause = error
                            )
                            "IMAGE_MISSED" -> ImageMissingException(
                                message = apiError.message,
                                cause = error
                            )
                            "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(
                                message = apiError.message,
                                cause = error
                            )
                            "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_OFFLINE" -> BikeOfflineException(
                                message = apiError.message,
                                cause = error
                            )
                            "PENALTY_CANCELED" -> PenaltyCancelledException(
                                message = apiError.message,
                                cause = error
                            )
                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROFILE_NOT_FILLED" -> ProfileNotFilledException(
                                message = apiError.message,
                                cause = error
                            )
                            "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(
                                message = apiError.message,
                                cause = error
                            )
                            "NO_BIND_CARD" -> NoBindCardException(
                                message = apiError.message,
                                cause = error
                            )
                            "BIKE_NOT_RESERVED" -> BikeNotReservedException(
                                message = apiError.message,
                                cause = error
                            )
                            "BANK_ERROR" -> BankErrorException(
                                message = apiError.message,
                                cause = error
                            )
                            "RIDE_NOT_FOUND" -> RideNotFoundException(
                                message = apiError.message,
                                cause = error
                            )
                            "DESCRIPTION_MISSED" -> DescriptionMissingException(
                                message = apiError.message,
                                cause = error
                            )
                            "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(
                                message = apiError.message,
                                cause = error
                            )
                            else -> ApiException(
                                status = apiError.status,
                                message = apiError.message,
                                reasonCode = apiError.reasonCode,
                                cause = error
                            )
                        }
                    } catch (parsingError: JsonDataException) {
                        // Wraps a decoded value that does not fit ApiErrorContainerJson. A null
                        // message becomes the text "null".
                        throw JsonParsingException(
                            message = parsingError.message.toString(),
                            cause = parsingError
                        )
                    } catch (parsingError: JsonEncodingException) {
                        // Wraps text that is not well-formed JSON, with the Moshi exception as
                        // cause.
                        throw JsonParsingException(
                            message = parsingError.message.toString(),
                            cause = parsingError
                        )
                    }
                }
            }
            is UnknownHostException -> throw NetworkException()
            is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(
                message = error.localizedMessage,
                cause = error
            )
            is IOException -> throw AuthException()
            else -> throw error
        }
    }


    /**
     * Sends the bytes as one multipart part through ridesApi.uploadParkingImage, with rideId (a
     * String here) and penaltyId, and returns the ride from the response. No token is passed to
     * this call, unlike every other call in the class.
     */
    override suspend fun uploadRidePhoto(rideId: String, penaltyId: Int, file: ByteArray): RideModelJson {
        // The body is built inside the try, so a failure while building it also reaches the catch
        // clauses below.
        try {
            // The media type is fixed to image/jpeg. The bytes are not inspected to confirm it.
            val mediaType = "image/jpeg".toMediaType()
            // Wraps the whole array as the request body, with no size check here. The server's
            // limits come back as reason codes such as MAX_UPLOAD_SIZE_EXCEEDED or EMPTY_FILE.
            val requestBody = file.toRequestBody(mediaType)

            // The part is sent under form field name image with file name parkingImage.
            val imagePart = MultipartBody.Part.createFormData("image", "parkingImage", requestBody)
            // penaltyId and rideId are passed on unchanged, together with the prepared part.
            val requestResult = ridesApi.uploadParkingImage(rideId, penaltyId, imagePart)
            // The response is returned as it is.
            return requestResult
        } catch (e: HttpException) {
            // The adapter is given an explicit JsonAdapter type. A new one is built for each HTTP
            // failure.
            val errorAdapter: JsonAdapter<ApiErrorContainerJson> =
                Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // Read once and compared below.
            val code = e.code()
            // A 401 calls the App method and rethrows the HttpException. The sibling Throwable
            // clause does not remap it.
            if (code == 401) {
                // Must run before the throw.
                App.getInstance().clearPrefsAndRestart()
                throw e
            }
            // Checked only after the 401 check.
            if (code == 500) {
                // Carries the status message, with e as cause. The body is ignored.
                throw CommonException(cause = e, message = e.message())
            }

            // The error body, or a rethrow of the HttpException when there is none. This happens
            // outside the parsing try.
            val errorBody: ResponseBody = e.response()?.errorBody() ?: throw e
            // Parse a copy of the buffered error body
            val buffer = errorBody.source().buffer.clone()
            // Catches only the two Moshi exceptions. The mapped exception thrown below leaves the
            // method unchanged.
            try {
                // The copy is decoded as text using the original content type's charset. A null
                // result rethrows e.
                val errorJson: ApiErrorContainerJson =
                    errorAdapter.fromJson(buffer.asResponseBody(errorBody.contentType(), errorBody.contentLength())
                        .string()) ?: throw e

                // Only the apiError part is used.
                val apiError = errorJson.apiError
                // Example: reasonCode EMPTY_FILE throws EmptyFileException with the server's
                // message and e as cause. An unknown code gives ApiException with status, cause,
                // message and reasonCode.
                throw when (apiError.reasonCode) {
                    "BIKE_NOT_FOUND" -> BikeNotFoundException(cause = e, message = apiError.message)
                    "CATEGORY_NOT_FOUND" -> CategoryNotFoundException(cause = e, message = apiError.message)
                    "BIKE_RESERVED_BY_OTHER_USER" -> BikeReservedByOtherUserException(cause = e, message = apiError.message)
                    "BIKE_IN_PAUSE" -> BikeInPauseException(cause = e, message = apiError.message)
                    "PROMO_EXPIRED" -> PromotionExpiredException(cause = e, message = apiError.message)
                    "LOW_BATTERY" -> LowBatteryException(cause = e, message = apiError.message)
                    "SUBSCRIPTION_NOT_FOUND" -> SubscriptionNotFoundException(cause = e, message = apiError.message)
                    "ACCOUNT_IS_BLOCKED" -> AccountBlockedException(cause = e, message = apiError.message)
                    "PENALTY_NOT_FOUND" -> PenaltyNotFoundException(cause = e, message = apiError.message)
                    "AMOUNT_TOO_SMALL" -> AmountTooSmallException(cause = e, message = apiError.message)
                    "PAYMENT_METHOD_NOT_FOUND" -> PaymentMethodNotFoundException(cause = e, message = apiError.message)
                    "MAX_RIDES_COUNT" -> MaxRidesCountException(cause = e, message = apiError.message)
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> ServerException()
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> NotAcceptableSubscriptionException(cause = e, message = apiError.message)
                    "NO_MORE_BONUSES" -> NoMoreBonusesException(cause = e, message = apiError.message)
                    "CHARGE_FAILED" -> ChargeFailedException(cause = e, message = apiError.message)
                    "EMPTY_FILE" -> EmptyFileException(cause = e, message = apiError.message)
                    "NOT_OWN_PENALTY" -> NotOwnPenaltyException(cause = e, message = apiError.message)
                    "CATEGORY_TYPE_NOT_FOUND" -> CategoryTypeNotFoundException(cause = e, message = apiError.message)
                    "COUPON_NOT_FOUND" -> CouponNotFoundException(cause = e, message = apiError.message)
                    "COUPON_CODE_ALREADY_USED" -> CouponAlreadyUsedException(cause = e, message = apiError.message)
                    "INVALID_SMS_CODE" -> InvalidSmsCodeException(cause = e, message = apiError.message)
                    "NOT_ONE_TIME_SUBSCRIPTION" -> NotOneTimeSubscriptionException(cause = e, message = apiError.message)
                    "BIKE_IN_SERVICE_MODE" -> BikeInServiceModeException(cause = e, message = apiError.message)
                    "COMPLAIN_ALREADY_EXIST" -> ComplainAlreadyExistException(cause = e, message = apiError.message)
                    "PENALTY_ALREADY_PAID" -> PenaltyAlreadyPaidException(cause = e, message = apiError.message)
                    "CHARGE_ERROR" -> ChargeErrorException(cause = e, message = apiError.message)
                    "INCORRECT_RIDE_STATUS" -> IncorrectRideStatusException(cause = e, message = apiError.message)
                    "USER_SUBSCRIPTION_NOT_FOUND" -> UserSubscriptionNotFoundException(cause = e, message = apiError.message)
                    "PAYMENT_IN_PROCESS" -> PaymentInProgressException(cause = e, message = apiError.message)
                    "PROMO_NOT_FOUND" -> PromotionNotFoundException(cause = e, message = apiError.message)
                    "BIKE_NUMBER_MISSED" -> BikeNumberMissedException(cause = e, message = apiError.message)
                    "ADDRESS_MISSED" -> AddressMissedException(cause = e, message = apiError.message)
                    "NO_COMPLETED_RULES" -> NoCompletedRulesException(cause = e, message = apiError.message)
                    "TYPE_ID_MISSED" -> TypeIdMissingException(cause = e, message = apiError.message)
                    "BIKE_ALREADY_IN_USE" -> BikeAlreadyInUseException(cause = e, message = apiError.message)
                    "NOT_PAID_RIDE_EXIST" -> NotPaidRideExistException(cause = e, message = apiError.message)
                    "IMAGE_MISSED" -> ImageMissingException(cause = e, message = apiError.message)
                    "USER_SUBSCRIPTION_EXPIRED" -> UserSubscriptionExpiredException(cause = e, message = apiError.message)
                    "NOT_PAID_PENALTIES_EXIST" -> NotPaidPenaltiesExistException(cause = e, message = apiError.message)
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> MaxUploadSizeExceededException(cause = e, message = apiError.message)
                    "BIKE_OFFLINE" -> BikeOfflineException(cause = e, message = apiError.message)
                    "PENALTY_CANCELED" -> PenaltyCancelledException(cause = e, message = apiError.message)
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> TooFrequentReservationSameBikeException(cause = e, message = apiError.message)
                    "PROFILE_NOT_FILLED" -> ProfileNotFilledException(cause = e, message = apiError.message)
                    "PROMO_BONUS_ALREADY_RECEIVED" -> PromotionReceivedException(cause = e, message = apiError.message)
                    "NO_BIND_CARD" -> NoBindCardException(cause = e, message = apiError.message)
                    "BIKE_NOT_RESERVED" -> BikeNotReservedException(cause = e, message = apiError.message)
                    "BANK_ERROR" -> BankErrorException(cause = e, message = apiError.message)
                    "RIDE_NOT_FOUND" -> RideNotFoundException(cause = e, message = apiError.message)
                    "DESCRIPTION_MISSED" -> DescriptionMissingException(cause = e, message = apiError.message)
                    "NOT_ENOUGH_MONEY" -> NotEnoughMoneyException(cause = e, message = apiError.message)
                    else -> ApiException(status = apiError.status, cause = e, message = apiError.message, reasonCode = apiError.reasonCode)
                }
            } catch (ex: JsonDataException) {
                // Wraps a decoded value that does not fit the container type. The Moshi exception
                // is the cause.
                throw JsonParsingException(cause = ex, message = ex.message.toString())
            } catch (ex: JsonEncodingException) {
                // Wraps text that is not well-formed JSON.
                throw JsonParsingException(cause = ex, message = ex.message.toString())
            }
        } catch (e: Throwable) {
            // Non-HTTP failures of the upload arrive here. This includes failures from building
            // the request body, since those lines are inside the same try. The IOException
            // subclasses are matched before IOException. Example: a SocketTimeoutException during
            // the upload gives PoorConnectionException.
            throw when (e) {
                is UnknownHostException -> NetworkException()
                is TimeoutException, is SocketTimeoutException -> PoorConnectionException(
                    cause = e,
                    message = e.localizedMessage
                )
                is IOException -> AuthException()
                else -> e
            }
        }
    }


    /**
     * Returns the ride that ridesApi.retryUnlock gives for id. The HttpException clause precedes a
     * Throwable clause, so exceptions thrown while handling an HTTP error go straight to the
     * caller.
     */
    override suspend fun endRide(token: String, id: Int): RideModelJson {
        // The try is the return expression.
        return try {
            // token and id are passed on unchanged.
            ridesApi.retryUnlock(token, id)
        } catch (httpError: HttpException) {
            // Created for each HTTP failure. It is used only in the else branch.
            val rideAdapter = Moshi.Builder().build().adapter(ApiErrorContainerJson::class.java)
            // The when has an else, so every status leads to a throw.
            when (httpError.code()) {
                // A 401 calls the App method and rethrows the HttpException unmapped.
                401 -> {
                    // Must run before the throw.
                    App.getInstance().clearPrefsAndRestart()
                    throw httpError
                }
                // A 500 skips the body entirely.
                500 -> {
                    // Carries Retrofit's status message, with httpError as cause.
                    throw CommonException(
                        message = httpError.message(),
                        cause = httpError
                    )
                }
                else -> {
                    // Only Moshi's errors are converted here. The mapped exceptions thrown below
                    // and any other failure while reading the body pass through to the caller
                    // unchanged.
                    try {
                        // A missing error body rethrows the HttpException. The Moshi clauses below
                        // do not catch it.
                        val errorBody = httpError.response()?.errorBody() ?: throw httpError
                        // parse a copy of the buffered error body
                        val responseErrorParsed = rideAdapter.fromJson(
                            errorBody.source().buffer.clone()
                                .asResponseBody(
                                    errorBody.contentType(),
                                    errorBody.contentLength()
                                ).string()
                        ) ?: throw httpError
                        // Each branch yields an exception and the throw in front raises it.
                        // Example: reasonCode BIKE_ALREADY_IN_USE gives BikeAlreadyInUseException
                        // with the server message and httpError as cause.
                        // NOT_ENOUGH_MONEY_ON_BALANCE gives a ServerException with no message or
                        // cause.
                        throw when (responseErrorParsed.apiError.reasonCode) {
                            "BIKE_IN_SERVICE_MODE" ->
                                BikeInServiceModeException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "BIKE_ALREADY_IN_USE" ->
                                BikeAlreadyInUseException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "BIKE_NOT_FOUND" ->
                                BikeNotFoundException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "BIKE_OFFLINE" ->
                                BikeOfflineException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "BIKE_NUMBER_MISSED" ->
                                BikeNumberMissedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "BIKE_NOT_RESERVED" ->
                                BikeNotReservedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "BIKE_RESERVED_BY_OTHER_USER" -> {
                                // The braces change nothing: the block's last expression is its
                                // value, just as in the single-expression branches.
                                BikeReservedByOtherUserException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            }

                            "BIKE_IN_PAUSE" ->
                                BikeInPauseException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "LOW_BATTERY" ->
                                LowBatteryException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "PROFILE_NOT_FILLED" ->
                                ProfileNotFilledException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "INCORRECT_RIDE_STATUS" ->
                                IncorrectRideStatusException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NOT_PAID_RIDE_EXIST" ->
                                NotPaidRideExistException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "TOO_FREQUENT_RESERVATION_SAME_BIKE" ->
                                TooFrequentReservationSameBikeException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "CATEGORY_TYPE_NOT_FOUND" ->
                                CategoryTypeNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "CATEGORY_NOT_FOUND" ->
                                CategoryNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "TYPE_ID_MISSED" ->
                                TypeIdMissingException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "RIDE_NOT_FOUND" ->
                                RideNotFoundException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "ACCOUNT_IS_BLOCKED" ->
                                AccountBlockedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NO_COMPLETED_RULES" ->
                                NoCompletedRulesException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "SUBSCRIPTION_NOT_FOUND" ->
                                SubscriptionNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "USER_SUBSCRIPTION_EXPIRED" ->
                                UserSubscriptionExpiredException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "USER_SUBSCRIPTION_NOT_FOUND" ->
                                UserSubscriptionNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NOT_ONE_TIME_SUBSCRIPTION" ->
                                NotOneTimeSubscriptionException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "MAX_RIDES_COUNT" ->
                                MaxRidesCountException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "COUPON_NOT_FOUND" ->
                                CouponNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "PROMO_NOT_FOUND" ->
                                PromotionNotFoundException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)
                            "COUPON_CODE_ALREADY_USED" ->
                                CouponAlreadyUsedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "PROMO_EXPIRED" ->
                                PromotionExpiredException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NO_BIND_CARD" ->
                                NoBindCardException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NO_MORE_BONUSES" ->
                                NoMoreBonusesException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "PROMO_BONUS_ALREADY_RECEIVED" ->
                                PromotionReceivedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "CHARGE_ERROR" ->
                                ChargeErrorException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "BANK_ERROR" ->
                                BankErrorException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "CHARGE_FAILED" ->
                                ChargeFailedException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "PAYMENT_METHOD_NOT_FOUND" ->
                                PaymentMethodNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PAYMENT_IN_PROCESS" ->
                                PaymentInProgressException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NOT_ACCEPTABLE_SUBSCRIPTION" ->
                                NotAcceptableSubscriptionException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "NOT_ENOUGH_MONEY" ->
                                NotEnoughMoneyException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NOT_ENOUGH_MONEY_ON_BALANCE" ->
                                ServerException()
                            "AMOUNT_TOO_SMALL" ->
                                AmountTooSmallException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PENALTY_NOT_FOUND" ->
                                PenaltyNotFoundException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PENALTY_CANCELED" ->
                                PenaltyCancelledException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)

                            "PENALTY_ALREADY_PAID" ->
                                PenaltyAlreadyPaidException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "NOT_OWN_PENALTY" ->
                                NotOwnPenaltyException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "COMPLAIN_ALREADY_EXIST" ->
                                ComplainAlreadyExistException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "ADDRESS_MISSED" ->
                                AddressMissedException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "DESCRIPTION_MISSED" ->
                                DescriptionMissingException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "IMAGE_MISSED" ->
                                ImageMissingException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "MAX_UPLOAD_SIZE_EXCEEDED" ->
                                MaxUploadSizeExceededException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "EMPTY_FILE" ->
                                EmptyFileException(message = responseErrorParsed.apiError.message,
                                    cause = httpError)

                            "NOT_PAID_PENALTIES_EXIST" ->
                                NotPaidPenaltiesExistException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            "INVALID_SMS_CODE" ->
                                InvalidSmsCodeException(message =
                                    responseErrorParsed.apiError.message, cause = httpError)
                            else -> {
                                // Unlisted codes keep status, message and reasonCode, passed in
                                // that order, so callers can still tell them apart. httpError is
                                // the cause.
                                ApiException(responseErrorParsed.apiError.status,
                                    responseErrorParsed.apiError.message,
                                    responseErrorParsed.apiError.reasonCode,
                                    httpError)
                            }
                        }
                    } catch (httpIOError: JsonDataException) {
                        // Despite its name, the parameter is Moshi's JsonDataException. It becomes
                        // the cause, and a null message becomes the text "null".
                        throw JsonParsingException(message = httpIOError.message.toString(),
                            cause = httpIOError)
                    } catch (httpIOError: JsonEncodingException) {
                        // Wraps text that is not well-formed JSON.
                        throw JsonParsingException(message = httpIOError.message.toString(),
                            cause = httpIOError)
                    }
                }
            }
        } catch (connectionError: Throwable) {
            // Maps failures of retryUnlock that are not HttpException. UnknownHostException and
            // SocketTimeoutException are tested before the IOException case they belong to.
            // Example: an unresolvable host gives NetworkException. Anything unmatched, such as a
            // CancellationException, is rethrown as it is.
            when (connectionError) {
                is UnknownHostException -> throw NetworkException()

                is TimeoutException, is SocketTimeoutException -> throw PoorConnectionException(message =
                connectionError.localizedMessage,
                    cause = connectionError)

                is IOException -> throw AuthException()

                else -> throw  connectionError
            }
        }
    }
}
