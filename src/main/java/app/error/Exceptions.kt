/*
 * Defines the typed errors for specific server failures, each pairing a string resource id with an
 * optional message and cause. Two forms share one call shape, X(message, cause): top-level
 * functions that forward to constructors taking resource, message, cause and a mask, and Kotlin
 * classes that subclass HttpException with a fixed resource. Call sites can therefore raise any of
 * them the same way without knowing which form backs it.
 */
package app.error

import app.network.error.HttpException
import org.gotrend.R

// The typed server errors, built as X(message = ..., cause = ...). Each one's default message is the
// string resource the UI shows for it.

// The classes written in Java hold the default-argument form (messageRes, message, cause, mask);
// mask 1 takes their default message resource.
fun AccountBlockedException(message: String? = null, cause: Throwable? = null) = AccountBlockedException(0, message, cause, 1)
/**
 * Each function passes message and cause through unchanged; the leading 0 does not become the
 * resource, because mask bit 0 selects the callee's own default for that slot. For example,
 * AddressMissedException("x") calls the constructor with (0, "x", null, 1) and ends up with the
 * class default resource, message "x" and no cause.
 */
fun AddressMissedException(message: String? = null, cause: Throwable? = null) = AddressMissedException(0, message, cause, 1)
fun AmountTooSmallException(message: String? = null, cause: Throwable? = null) = AmountTooSmallException(0, message, cause, 1)
fun BankErrorException(message: String? = null, cause: Throwable? = null) = BankErrorException(0, message, cause, 1)
fun BikeNumberMissedException(message: String? = null, cause: Throwable? = null) = BikeNumberMissedException(0, message, cause, 1)
fun BikeOfflineException(message: String? = null, cause: Throwable? = null) = BikeOfflineException(0, message, cause, 1)
fun BikeReservedByOtherUserException(message: String? = null, cause: Throwable? = null) = BikeReservedByOtherUserException(0, message, cause, 1)
fun CategoryNotFoundException(message: String? = null, cause: Throwable? = null) = CategoryNotFoundException(0, message, cause, 1)
fun ChargeErrorException(message: String? = null, cause: Throwable? = null) = ChargeErrorException(0, message, cause, 1)
fun ChargeFailedException(message: String? = null, cause: Throwable? = null) = ChargeFailedException(0, message, cause, 1)
/**
 * Called with no arguments, CommonException gets a null message and null cause, leaving its
 * default resource as the only detail.
 */
fun CommonException(message: String? = null, cause: Throwable? = null) = CommonException(0, message, cause, 1)
fun ComplainAlreadyExistException(message: String? = null, cause: Throwable? = null) = ComplainAlreadyExistException(0, message, cause, 1)
fun NotEnoughMoneyException(message: String? = null, cause: Throwable? = null) = NotEnoughMoneyException(0, message, cause, 1)
fun NotOwnPenaltyException(message: String? = null, cause: Throwable? = null) = NotOwnPenaltyException(0, message, cause, 1)
fun NotPaidPenaltiesExistException(message: String? = null, cause: Throwable? = null) = NotPaidPenaltiesExistException(0, message, cause, 1)
fun NotPaidRideExistException(message: String? = null, cause: Throwable? = null) = NotPaidRideExistException(0, message, cause, 1)
fun PaymentInProgressException(message: String? = null, cause: Throwable? = null) = PaymentInProgressException(0, message, cause, 1)
fun PaymentMethodNotFoundException(message: String? = null, cause: Throwable? = null) = PaymentMethodNotFoundException(0, message, cause, 1)
fun PenaltyAlreadyPaidException(message: String? = null, cause: Throwable? = null) = PenaltyAlreadyPaidException(0, message, cause, 1)
fun PenaltyCancelledException(message: String? = null, cause: Throwable? = null) = PenaltyCancelledException(0, message, cause, 1)
fun PenaltyNotFoundException(message: String? = null, cause: Throwable? = null) = PenaltyNotFoundException(0, message, cause, 1)
/**
 * The functions return whatever the forwarded constructor builds, so a catch or is-check names the
 * class of the same name, not the function.
 */
fun PoorConnectionException(message: String? = null, cause: Throwable? = null) = PoorConnectionException(0, message, cause, 1)

/**
 * From here on each error is a Kotlin class whose resource is fixed in the supertype call, so
 * callers can set message and cause but never choose a different resource.
 */
class BikeAlreadyInUseException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_bike_already_in_use, message, cause)

class BikeInPauseException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_bike_in_pause, message, cause)

class BikeInServiceModeException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_bike_in_service_mode, message, cause)

/**
 * BikeNotFoundException is the last of the bike errors with a dedicated resource; the next one
 * already falls back to the generic text.
 */
class BikeNotFoundException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_bike_not_found, message, cause)

/**
 * This and every class below that passes error_message_common show the same generic text, so code
 * that must react differently has to check the exception type rather than the resource id.
 */
class BikeNotReservedException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class CategoryTypeNotFoundException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class CouponAlreadyUsedException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class CouponNotFoundException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

/**
 * The report-input errors here, such as missing description, empty file or missing image, all
 * share the generic resource.
 */
class DescriptionMissingException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class EmptyFileException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class ImageMissingException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class IncorrectRideStatusException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class InternalServerErrorException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

/**
 * An invalid SMS code also maps to the generic resource, so its text does not single out the code
 * entry.
 */
class InvalidSmsCodeException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class JsonParsingException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

/**
 * LowBatteryException and MaxRidesCountException break the generic run with resources of their
 * own.
 */
class LowBatteryException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_low_battery, message, cause)

class MaxRidesCountException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_max_ride_count, message, cause)

class MaxUploadSizeExceededException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

/**
 * NoBindCardException likewise has a dedicated resource, unlike the rule and bonus errors that
 * follow.
 */
class NoBindCardException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_no_bind_card, message, cause)

class NoCompletedRulesException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class NoMoreBonusesException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

/**
 * The subscription errors here and further down each point at a separate resource, so editing one
 * string leaves the others unchanged.
 */
class NotAcceptableSubscriptionException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_subscription_not_acceptable, message, cause)

class NotOneTimeSubscriptionException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_subscription_not_one_time, message, cause)

/**
 * ProfileNotFilledException has its own resource, while the promotion errors after it reuse the
 * generic one.
 */
class ProfileNotFilledException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_profile_not_filled, message, cause)

class PromotionExpiredException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class PromotionNotFoundException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class PromotionReceivedException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

/**
 * RideNotFoundException falls back to the generic text too; of the classes below, only the
 * subscription errors get specific ones.
 */
class RideNotFoundException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class SubscriptionNotFoundException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_subscription_not_found, message, cause)

/**
 * A too-frequent reservation of the same bike shows the generic text, not a bike-specific one.
 */
class TooFrequentReservationSameBikeException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class TypeIdMissingException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_common, message, cause)

class UserSubscriptionExpiredException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_user_subscription_expired, message, cause)

/**
 * Both user-subscription errors carry dedicated resources, distinct from the one for
 * SubscriptionNotFoundException.
 */
class UserSubscriptionNotFoundException(message: String? = null, cause: Throwable? = null) :
    HttpException(R.string.error_message_user_subscription_not_found, message, cause)
