/*
 * Fetches the FAQ list through FaqApi and turns each failure into the app's own exception types,
 * so callers of FaqService see domain errors instead of Retrofit or socket errors. An
 * HttpException is first sorted by HTTP status. A 401 clears stored preferences and restarts the
 * app, and a 500 becomes CommonException. Any other status has its error body parsed with Moshi
 * into ApiErrorContainerJson, whose reasonCode picks a matching exception class. Other failures
 * from the call are sorted by exception type into network, connection or auth errors, and
 * exceptions raised while handling an HttpException leave the method directly without reaching the
 * Throwable handler.
 */
package app.data.remote

import app.api.FaqApi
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
import app.error.IncorrectRideStatusException as IncorrectRideStatus
import app.network.error.ApiException
import app.network.error.AuthException
import app.network.error.NetworkException
import app.network.error.ServerException
import app.remote.api.FaqService
import app.util.getAdapter
import by.solrivo.App
import by.solrivo.data.remote.json.models.response.FaqModelJson
import by.solrivo.data.remote.network.ApiErrorContainerJson
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException

/**
 * Implements FaqService on top of FaqApi and holds no state of its own beyond the injected FaqApi
 * reference.
 */
class FaqDataSource(
        private val faqApi: FaqApi
) : FaqService {

    /**
     * On failure this never returns normally: it throws one of the mapped exceptions or rethrows
     * the original. The token is passed straight to FaqApi.getFaqs without any checks.
     */
    override suspend fun getFaqs(token: String): List<FaqModelJson> {
        try {
            // On success the list is returned exactly as FaqApi produced it, with no filtering or
            // conversion.
            return faqApi.getFaqs(token)

        } catch (e: HttpException) {
            // Only the body parsing further down uses this adapter for ApiErrorContainerJson; the
            // 401 and 500 branches leave before it is needed.
            val adapter = getAdapter(ApiErrorContainerJson::class.java)

            val code = e.code()
            // Only 401 and 500 are handled by status alone. Every other code, such as 400, 404 or
            // 409, falls through this when without effect and is classified by the body's
            // reasonCode instead.
            when (code) {
                401 -> {
                    // Clears stored preferences and restarts through the App singleton before
                    // rethrowing the original HttpException, so the caller still receives the 401
                    // failure while the app resets.
                    App.getInstance().clearPrefsAndRestart()
                    throw e
                }
                500 -> {
                    // A 500 is reported with the HTTP status message rather than the body text,
                    // because the body is never read on this path.
                    throw CommonException(message = e.message(), cause = e)
                }
            }
            // Only Moshi's JsonDataException and JsonEncodingException are converted by this try.
            // An IOException raised while reading the body is not caught here and leaves the
            // method unchanged.
            try {
                // A missing error body leaves no reasonCode to map, so the original HttpException
                // is rethrown as is.
                val errorJsonString = e.response()?.errorBody() ?: throw e
                // Parses a copy of the buffered error body so the original stays unread
                val errorJson = adapter.fromJson(errorJsonString.source().buffer.clone().asResponseBody(errorJsonString.contentType(), errorJsonString.contentLength()).string()) ?: throw e

                // errorText becomes the message of whichever mapped exception is thrown, and
                // reasonCode alone selects the class.
                val errorText = errorJson.apiError.message
                val reasonCode = errorJson.apiError.reasonCode

                // Matching is by exact, case-sensitive string. For example, a 409 whose
                // apiError.reasonCode is "BIKE_OFFLINE" becomes BikeOfflineException carrying
                // apiError.message, with the HttpException as its cause. Every branch throws, so
                // nothing after this when runs.
                when (reasonCode) {
                    "CATEGORY_NOT_FOUND" -> {
                        throw CategoryNotFoundException(message = errorText, cause = e)
                    }
                    "BIKE_RESERVED_BY_OTHER_USER" ->{
                        throw BikeReservedByOtherUserException(message = errorText, cause = e)
                    }
                    "BIKE_NOT_FOUND" -> {
                        throw BikeNotFoundException(message = errorText, cause = e)
                    }
                    "BIKE_IN_PAUSE" -> {
                        throw BikeInPauseException(message = errorText, cause = e)
                    }
                    "PROMO_EXPIRED" -> {
                        throw PromotionExpiredException(message = errorText, cause = e)
                    }
                    "LOW_BATTERY" ->{
                        throw LowBatteryException(message = errorText, cause = e)
                    }
                    "SUBSCRIPTION_NOT_FOUND" -> {
                        throw SubscriptionNotFoundException(message = errorText, cause = e)
                    }
                    "ACCOUNT_IS_BLOCKED" -> {
                        throw AccountBlockedException(message = errorText, cause = e)
                    }
                    "PENALTY_NOT_FOUND" -> {
                        throw PenaltyNotFoundException(message = errorText, cause = e)
                    }
                    "AMOUNT_TOO_SMALL" -> {
                        throw AmountTooSmallException(message = errorText, cause = e)
                    }
                    "PAYMENT_METHOD_NOT_FOUND" -> {
                        throw PaymentMethodNotFoundException(message = errorText, cause = e)
                    }
                    "MAX_RIDES_COUNT" -> {
                        throw MaxRidesCountException(message = errorText, cause = e)
                    }
                    "NOT_ENOUGH_MONEY_ON_BALANCE" -> {
                        // This code maps to a ServerException built without arguments, so neither
                        // errorText nor the HttpException is carried with it. The similarly named
                        // NOT_ENOUGH_MONEY code is handled separately further down.
                        throw ServerException()
                    }
                    "NOT_ACCEPTABLE_SUBSCRIPTION" -> {
                        throw NotAcceptableSubscriptionException(message = errorText, cause = e)
                    }
                    "NO_MORE_BONUSES" -> {
                        throw NoMoreBonusesException(message = errorText, cause = e)
                    }
                    "CHARGE_FAILED" -> {
                        throw ChargeFailedException(message = errorText, cause = e)
                    }
                    "EMPTY_FILE" -> {
                        throw EmptyFileException(message = errorText, cause = e)
                    }
                    "NOT_OWN_PENALTY" -> {
                        throw NotOwnPenaltyException(message = errorText, cause = e)
                    }
                    "CATEGORY_TYPE_NOT_FOUND" -> {
                        throw CategoryTypeNotFoundException(message = errorText, cause = e)
                    }
                    "COUPON_NOT_FOUND" -> {
                        throw CouponNotFoundException(message = errorText, cause = e)
                    }
                    "COUPON_CODE_ALREADY_USED" -> {
                        throw CouponAlreadyUsedException(message = errorText, cause = e)
                    }
                    "INVALID_SMS_CODE" -> {
                        throw InvalidSmsCodeException(message = errorText, cause = e)
                    }
                   "NOT_ONE_TIME_SUBSCRIPTION" -> {
                       throw NotOneTimeSubscriptionException(message = errorText, cause = e)
                   }
                   "BIKE_IN_SERVICE_MODE" -> {
                       throw BikeInServiceModeException(message = errorText, cause = e)
                   }
                   "COMPLAIN_ALREADY_EXIST" -> {
                       throw ComplainAlreadyExistException(message = errorText, cause = e)
                   }
                   "PENALTY_ALREADY_PAID" -> {
                       throw PenaltyAlreadyPaidException(message = errorText, cause = e)
                   }
                   "CHARGE_ERROR" -> {
                       throw ChargeErrorException(message = errorText, cause = e)
                   }
                   "INCORRECT_RIDE_STATUS" -> {
                       // IncorrectRideStatus is the import alias of IncorrectRideStatusException.
                       throw IncorrectRideStatus(message = errorText, cause = e)
                   }
                   "USER_SUBSCRIPTION_NOT_FOUND" -> {
                       throw UserSubscriptionNotFoundException(message = errorText, cause = e)
                   }
                   "PAYMENT_IN_PROCESS" -> {
                       throw PaymentInProgressException(message = errorText, cause = e)
                   }
                   "PROMO_NOT_FOUND" -> {
                       throw PromotionNotFoundException(message = errorText, cause = e)
                   }
                   "BIKE_NUMBER_MISSED" -> {
                       throw BikeNumberMissedException(message = errorText, cause = e)
                   }
                   "ADDRESS_MISSED" -> {
                       throw AddressMissedException(message = errorText, cause = e)
                   }
                   "NO_COMPLETED_RULES" -> {
                       throw NoCompletedRulesException(message = errorText, cause = e)
                   }
                   "TYPE_ID_MISSED" -> {
                       throw TypeIdMissingException(message = errorText, cause = e)
                   }
                   "BIKE_ALREADY_IN_USE" -> {
                       throw BikeAlreadyInUseException(message = errorText, cause = e)
                   }
                    "NOT_PAID_RIDE_EXIST" -> {
                        throw NotPaidRideExistException(message = errorText, cause = e)
                    }
                    "IMAGE_MISSED" -> {
                        throw ImageMissingException(message = errorText, cause = e)
                    }
                    "USER_SUBSCRIPTION_EXPIRED" -> {
                        throw UserSubscriptionExpiredException(message = errorText, cause = e)
                    }
                    "NOT_PAID_PENALTIES_EXIST" -> {
                        throw NotPaidPenaltiesExistException(message = errorText, cause = e)
                    }
                    "MAX_UPLOAD_SIZE_EXCEEDED" -> {
                        throw MaxUploadSizeExceededException(message = errorText, cause = e)
                    }
                   "BIKE_OFFLINE" -> {
                       throw BikeOfflineException(message = errorText, cause = e)
                   }
                    "PENALTY_CANCELED" -> {
                        throw PenaltyCancelledException(message = errorText, cause = e)
                    }
                    "TOO_FREQUENT_RESERVATION_SAME_BIKE" -> {
                        throw TooFrequentReservationSameBikeException(message = errorText, cause = e)
                    }
                    "PROFILE_NOT_FILLED" -> {
                        throw ProfileNotFilledException(message = errorText, cause = e)
                    }
                    "PROMO_BONUS_ALREADY_RECEIVED" -> {
                        throw PromotionReceivedException(message = errorText, cause = e)
                    }
                    "NO_BIND_CARD" -> {
                        throw NoBindCardException(message = errorText, cause = e)
                    }
                    "BIKE_NOT_RESERVED" ->{
                        throw BikeNotReservedException(message = errorText, cause = e)
                    }
                    "BANK_ERROR" -> {
                        throw BankErrorException(message = errorText, cause = e)
                    }
                    "RIDE_NOT_FOUND" -> {
                        throw RideNotFoundException(message = errorText, cause = e)
                    }
                    "DESCRIPTION_MISSED" ->{
                        throw DescriptionMissingException(message = errorText, cause = e)
                    }
                    "NOT_ENOUGH_MONEY" ->{
                        // Distinct from NOT_ENOUGH_MONEY_ON_BALANCE above; this branch keeps both
                        // the error text and the cause.
                        throw NotEnoughMoneyException(message = errorText, cause = e)
                    }
                    else -> {
                        // Any reasonCode without a branch of its own, including a code the client
                        // has no class for, becomes a generic ApiException. It still carries the
                        // status, text, reasonCode and cause, so callers can inspect it without a
                        // dedicated type.
                        throw ApiException(errorJson.apiError.status, errorText, reasonCode, e)
                    }
                }
            } catch (parsingException: com.squareup.moshi.JsonDataException) {
                // JsonDataException, a body whose shape does not match ApiErrorContainerJson,
                // is wrapped here. Mapped exceptions thrown above pass through this catch
                // untouched.
                throw JsonParsingException(message = parsingException.message.toString(), cause = parsingException)
            } catch (parsingException: com.squareup.moshi.JsonEncodingException) {
                // A body that is not JSON at all, such as an HTML page, is wrapped the same way.
                throw JsonParsingException(message = parsingException.message.toString(), cause = parsingException)
            }
        } catch (e: Throwable) {
            // Reached only when faqApi.getFaqs throws something other than HttpException. Branch
            // order matters: UnknownHostException and SocketTimeoutException are both IOException
            // subclasses, so they must be tested before the general IOException case, or they
            // would be reported as AuthException. Anything unmatched, including coroutine
            // cancellation, is rethrown unchanged.
            when (e) {
                is java.net.UnknownHostException -> {
                    // A failed host lookup is reported as NetworkException, created without a
                    // message or cause.
                    throw NetworkException()
                }
                is java.util.concurrent.TimeoutException -> {
                    // TimeoutException is not an IOException, so it needs its own branch to be
                    // treated the same as a socket timeout.
                    throw PoorConnectionException(message = e.localizedMessage, cause = e)
                }
                is java.net.SocketTimeoutException -> {
                    // The socket timeout keeps its localized message and is kept as the cause,
                    // matching the TimeoutException branch.
                    throw PoorConnectionException(message = e.localizedMessage, cause = e)
                }
                is java.io.IOException -> {
                    // Every remaining IOException, such as a reset connection, is reported as
                    // AuthException, created without a message or cause.
                    throw AuthException()
                }
                else -> throw e
            }
        }
    }
}
