/*
 * Turns the app's ride operations into calls on a remote ride service and turns the JSON answers
 * back into domain models. Each suspend method first reads the refresh token from profile storage
 * and throws IllegalStateException when it is missing. It then wraps any domain argument in a
 * request JSON object, calls the service, and maps the result through the toRideModel or
 * toPenaltyModel extension properties declared at the end of the class. The gateway keeps no state
 * besides its two dependencies, so calls need no order and every call reads the token afresh.
 * String codes from the server become sealed domain values, and unknown codes are kept in an Other
 * case.
 */
package app.gateway

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.binding.adapters.toDate
import app.data.repository.RideRepository
import app.remote.api.ProfileStorage
import app.remote.api.RideService
import by.solrivo.data.remote.json.models.request.ChangeGearJson
import by.solrivo.data.remote.json.models.request.ForceStopJson
import by.solrivo.data.remote.json.models.request.LocationModelJson
import by.solrivo.data.remote.json.models.request.PayForRidesJson
import by.solrivo.data.remote.json.models.request.RatingJson
import by.solrivo.data.remote.json.models.response.PenaltyModelJson
import by.solrivo.data.remote.json.models.response.RideModelJson
import by.solrivo.domain.models.ChangeGearModel
import by.solrivo.domain.models.DateUnitType
import by.solrivo.domain.models.ForceStop
import by.solrivo.domain.models.HistoryListModel
import by.solrivo.domain.models.LocationModel
import by.solrivo.domain.models.LocationZoneState
import by.solrivo.domain.models.ParkingImageStatus
import by.solrivo.domain.models.PayForRides
import by.solrivo.domain.models.PaymentDetailsModel
import by.solrivo.domain.models.PenaltyModel
import by.solrivo.domain.models.PenaltyStatus
import by.solrivo.domain.models.PriceModel
import by.solrivo.domain.models.Rating
import by.solrivo.domain.models.RentStatus
import by.solrivo.domain.models.RideModel
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.SubscriptionType
import by.solrivo.domain.models.UserSubscriptionModel
import by.solrivo.domain.models.VehicleModel
import by.solrivo.domain.models.VehicleModelType
import by.solrivo.domain.models.VehicleProtocol
import by.solrivo.domain.models.VehicleType
import java.io.ByteArrayOutputStream

/**
 * Implements RideRepository. Every token-bearing method uses both constructor dependencies;
 * getLiveRide is the only method that works without a token.
 */
class RidesGateway(
    private val ridesDataSource: RideService,
    private val sharedPreferenceDataSource: ProfileStorage
) : RideRepository {
    /**
     * Sends the stored refresh token and the ride id to the end-ride endpoint. If no token is
     * stored, error() throws IllegalStateException with this message before any request is made;
     * the methods below follow the same pattern.
     */
    override suspend fun endRide(id: Int): RideModel =
        ridesDataSource.endRide(
            sharedPreferenceDataSource.getRefreshToken()
                ?: error("SharedPreference unknown state"), id
        ).toRideModel

    /**
     * Cancelling is carried out through the service's pauseRide call rather than a separate cancel
     * endpoint, so the returned ride reflects whatever state that call produces.
     */
    override suspend fun cancelRide(id: Int): RideModel =
        ridesDataSource.pauseRide(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"), id
        ).toRideModel

    /**
     * Fetches the active rides and converts each element in order; an empty server list gives an
     * empty result.
     */
    override suspend fun getRides(): List<RideModel> =
        ridesDataSource.getActiveRides(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        ).map { it.toRideModel }

    /**
     * Only the gear number of the domain model is copied into the request body.
     */
    override suspend fun changeGear(rideId: Int, model: ChangeGearModel): RideModel =
        ridesDataSource.changeGear(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"),
            rideId,
            ChangeGearJson(gear = model.gear)
        ).toRideModel

    /**
     * Copies the comment and both coordinates one to one into ForceStopJson; the coordinates are
     * not validated or defaulted here.
     */
    override suspend fun forceStop(rideId: Int, stop: ForceStop): RideModel =
        ridesDataSource.forceStopRide(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"),
            rideId,
            ForceStopJson(
                comment = stop.comment,
                latitude = stop.latitude,
                longitude = stop.longitude
            )
        ).toRideModel

    /**
     * finishRide goes to the service's stopRide call, while endRide above uses endRide, so the two
     * are distinct requests.
     */
    override suspend fun finishRide(rideId: Int): RideModel =
        ridesDataSource.stopRide(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"), rideId
        ).toRideModel

    /**
     * Takes a Long id and passes it to the lookup by order id, whereas getRide takes an Int ride
     * id.
     */
    override suspend fun getRideById(id: Long): RideModel =
        ridesDataSource.getRideByOrderId(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"), id
        ).toRideModel

    /**
     * Penalties are converted with the same toPenaltyModel that handles penalties nested inside a
     * ride.
     */
    override suspend fun getRidePenalties(id: Long): List<PenaltyModel> =
        ridesDataSource.getPenaltiesForRide(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"), id
        ).map { it.toPenaltyModel }

    /**
     * Compresses the photo into memory, uploads the bytes for the given ride and returns the
     * updated ride.
     */
    override suspend fun uploadRidePhoto(rideId: Int, bitmap: Bitmap): RideModel {
        // The token is read before compressing, so a missing token fails without doing the
        // compression work.
        val token = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Uses JPEG at quality 40 on the 0 to 100 scale. JPEG has no alpha channel, so any
        // transparency in the bitmap is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream)
        // The whole compressed image is held in one byte array and handed to the service in a
        // single call.
        return ridesDataSource.uploadRidePhoto(
            token,
            rideId,
            byteArrayOutputStream.toByteArray()
        ).toRideModel
    }

    /**
     * History entries are built directly here rather than through toRideModel, and only the fields
     * a history list needs are mapped.
     */
    override suspend fun getRideHistory(): List<HistoryListModel> =
        ridesDataSource.getRideHistory(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        ).map {
            // This status mapping has no case for failed_to_start, so such an entry becomes
            // RentStatus.Other("failed_to_start"), whereas toRideModel maps it to FailedToStart.
            // Parking codes are upper case and ride status codes lower case. Matching is exact and
            // case sensitive, so "Paid" gives Other("Paid").
            HistoryListModel(
                currency = it.currency,
                id = it.id,
                parkingImageStatus = when (it.parkingImageStatus) {
                    "CAN_BE_ATTACHED" -> ParkingImageStatus.CanBeAttached
                    "ATTACHED" -> ParkingImageStatus.Attached
                    "NOT_ATTACHED" -> ParkingImageStatus.NotAttached
                    else -> ParkingImageStatus.Other(it.parkingImageStatus)
                },
                routeImageUrl = it.routeImageUrl,
                startTime = it.startTime,
                totalRideCost = it.totalRideCost,
                status = when (it.status) {
                    "riding" -> RentStatus.Riding
                    "unlocking" -> RentStatus.Unlocking
                    "paused" -> RentStatus.Paused
                    "pause_on_lock" -> RentStatus.PauseOnLock
                    "end_not_paid" -> RentStatus.EndNotPaid
                    "canceled" -> RentStatus.Canceled
                    "paid" -> RentStatus.Paid
                    else -> RentStatus.Other(it.status)
                }
            )
        }

    /**
     * Sends only latitude and longitude and returns the converted ride the server answers with.
     */
    override suspend fun updateLocation(rideId: Int, model: LocationModel): RideModel =
        ridesDataSource.updateRideLocation(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"),
            rideId,
            LocationModelJson(
                latitude = model.latitude,
                longitude = model.longitude
            )
        ).toRideModel

    override suspend fun startRide(rideId: Int): RideModel =
        ridesDataSource.startRide(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"), rideId
        ).toRideModel

    // Maps the observed ride of the data source to the domain model; null stays null.
    override fun getLiveRide(): LiveData<RideModel?> =
        ridesDataSource.observeCurrentRide().map { model ->
            model?.toRideModel
        }

    /**
     * Pays several rides with one payment method in a single request. The result holds one ride
     * model per element the server returns, in the server's order.
     */
    override suspend fun payForRides(rides: PayForRides): List<RideModel> =
        ridesDataSource.payForRides(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"),
            PayForRidesJson(
                paymentMethodId = rides.paymentMethodId,
                rideIds = rides.rideIds
            )
        ).map { it.toRideModel }

    /**
     * Reads through the service's getRide call with an Int id.
     */
    override suspend fun getRide(rideId: Int): RideModel =
        ridesDataSource.getRide(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"), rideId
        ).toRideModel

    /**
     * Unlike getRide, this reads from the service's ride status endpoint, though both return a
     * fully mapped RideModel.
     */
    override suspend fun getActiveRide(rideId: Int): RideModel =
        ridesDataSource.getRideStatus(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"), rideId
        ).toRideModel

    /**
     * Returns nothing and ignores the server's answer; failures surface only as exceptions from
     * the service call.
     */
    override suspend fun rateRide(rideId: Int, rating: Rating) {
        // starsCount is sent under the JSON field stars.
        ridesDataSource.submitRating(
            sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state"),
            rideId,
            RatingJson(comment = rating.comment, stars = rating.starsCount)
        )
    }

    /**
     * This is a member extension property, usable only where a RidesGateway is in receiver scope,
     * and the mapping is recomputed on every access. The server code "canceled" maps to
     * PenaltyStatus.Cancelled. Any unknown code, such as "refunded", becomes
     * PenaltyStatus.Other("refunded"). created is parsed with toDate only when present, so null
     * stays null.
     */
    val PenaltyModelJson.toPenaltyModel: PenaltyModel
        get() = PenaltyModel(
            created = created?.toDate(),
            debitBalance = debitBalance,
            debitCash = debitCash,
            description = description,
            currency = currency,
            id = id,
            note = note,
            paidTime = paidTime,
            penaltyId = penaltyId,
            penaltyName = penaltyName,
            rideId = rideId,
            status = when (status) {
                "pending" -> PenaltyStatus.Pending
                "canceled" -> PenaltyStatus.Cancelled
                "paid" -> PenaltyStatus.Paid
                else -> PenaltyStatus.Other(status)
            },
            totalAmount = totalAmount
        )
    /**
     * Builds the full domain ride from a ride response. Null bike lat and lng become 0.0, null
     * online and reserved become false, and a null totalPauseDurationSec becomes 0. The vehicle's
     * price, rentError and reservation times are always set to null. An unknown bike model falls
     * back to VehicleModelType.Base and drops the raw string, while the other enums keep it in
     * Other. For example, locationZoneType "slow_zone" gives LocationZoneState.Other("slow_zone").
     */
    val RideModelJson.toRideModel: RideModel
        get() = RideModel(
            bike = VehicleModel(
                id = bike.id,
                areaId = bike.areaId,
                lat = bike.lat ?: 0.0,
                lng = bike.lng ?: 0.0,
                mac = bike.mac,
                model = when (bike.model) {
                    "mimida" -> VehicleModelType.Mimida
                    "ninebot" -> VehicleModelType.Ninebot
                    else -> VehicleModelType.Base

                },
                number = bike.number,
                online = bike.online ?: false,
                powerInPercent = bike.powerInPercent,
                estimatedDistanceKm = bike.estimatedDistanceKm,
                price = null,
                protocol = when (bike.protocol) {
                    "jimi" -> VehicleProtocol.Jimi
                    "omni" -> VehicleProtocol.Omni
                    "teltonika" -> VehicleProtocol.Teltonika
                    else -> VehicleProtocol.Other(bike.protocol)
                },
                rentError = null,
                reserved = bike.reserved ?: false,
                type = when (bike.type) {
                    "bike" -> VehicleType.Bicycle
                    "e_bike" -> VehicleType.EBicycle
                    "scooter" -> VehicleType.KickScooter
                    else -> VehicleType.Other(bike.type)
                },
                reserveStartTime = null,
                reserveEndTime = null
            ),
            calories = calories,
            carbonDioxide = carbonDioxide,
            currency = currency,
            distance = distance,
            endLat = endLat,
            endLng = endLng,
            endTime = endTime?.toDate(),
            gear = gear,
            id = id,
            lightsOn = lightsOn,
            orbit = orbit,
            parkingImageStatus = when (parkingImageStatus) {
                "CAN_BE_ATTACHED" -> ParkingImageStatus.CanBeAttached
                "ATTACHED" -> ParkingImageStatus.Attached
                "NOT_ATTACHED" -> ParkingImageStatus.NotAttached
                else -> ParkingImageStatus.Other(parkingImageStatus)
            },
            parkingImageUrl = parkingImageUrl,
            pauseEndTime = pauseEndTime?.toDate(),
            pauseStartTime = pauseStartTime?.toDate(),
            paymentDetails = paymentDetails?.let {
                // Payment details are copied field by field, and a null block gives null.
                PaymentDetailsModel(
                    debitBalance = it.debitBalance,
                    debitCash = it.debitCash,
                    debitGiftAmount = it.debitGiftAmount,
                    subscriptionCost = it.subscriptionCost,
                    totalPauseCost = it.totalPauseCost,
                    unlockPrice = it.unlockPrice
                )
            },
            penalties = penalties?.map { it.toPenaltyModel },
            price = price?.let {
                // The price and pause unit mappings only know months, minutes and hours. A price
                // unit of "days" therefore becomes DateUnitType.Other("days"), even though the
                // subscription interval mapping below recognises days.
                PriceModel(
                    currency = it.currency,
                    price = it.price,
                    unitCount = it.unitCount,
                    priceUnitType = when (it.unitType) {
                        "months" -> DateUnitType.Months
                        "minutes" -> DateUnitType.Minutes
                        "hours" -> DateUnitType.Hours
                        else -> DateUnitType.Other(it.unitType)
                    },
                    unlockPrice = it.unlockPrice,
                    pausePrice = it.pausePrice,
                    pauseUnitCount = it.pauseUnitCount,
                    pauseUnitCountMax = it.pauseUnitCountMax,
                    pauseUnitType = when (it.pauseUnitType) {
                        "months" -> DateUnitType.Months
                        "minutes" -> DateUnitType.Minutes
                        "hours" -> DateUnitType.Hours
                        else -> DateUnitType.Other(it.pauseUnitType)
                    }
                )
            },
            routeImageUrl = routeImageUrl,
            startLat = startLat,
            startLng = startLng,
            startTime = startTime?.toDate(),
            status = when (status) {
                "riding" -> RentStatus.Riding
                "unlocking" -> RentStatus.Unlocking
                "paused" -> RentStatus.Paused
                "pause_on_lock" -> RentStatus.PauseOnLock
                "end_not_paid" -> RentStatus.EndNotPaid
                "canceled" -> RentStatus.Canceled
                "paid" -> RentStatus.Paid
                "failed_to_start" -> RentStatus.FailedToStart
                else -> RentStatus.Other(status)
            },
            subscription = subscription?.let {
                // The subscription's vehicle type uses the same codes as the bike type above. Its
                // interval unit also accepts weeks, days and forever, so "forever" maps to
                // DateUnitType.Forever.
                SubscriptionModel(
                    cityId = it.cityId,
                    cityName = it.cityName,
                    currency = it.currency,
                    description = it.description,
                    endTime = it.endTime?.toDate(),
                    id = it.id,
                    price = it.price,
                    rideCountPerInterval = it.rideCountPerInterval,
                    rideDurationSec = it.rideDurationSec,
                    title = it.title,
                    userSubscription = it.userSubscription?.let {
                        // The inner it shadows the subscription's it and refers to the user
                        // subscription JSON; its start and end times are converted only when
                        // non-null.
                        UserSubscriptionModel(
                            id = it.id,
                            rideCountPerInterval = it.rideCountPerInterval,
                            rideDurationSec = it.rideDurationSec,
                            spent = it.spent,
                            startTime = it.startTime?.toDate(),
                            endTime = it.endTime?.toDate()
                        )
                    },
                    vehicleType = when (it.vehicleType) {
                        "bike" -> VehicleType.Bicycle
                        "e_bike" -> VehicleType.EBicycle
                        "scooter" -> VehicleType.KickScooter
                        else -> VehicleType.Other(it.vehicleType)
                    },
                    type = when (it.type) {
                        "free_start" -> SubscriptionType.FreeStart
                        "free_ride_duration" -> SubscriptionType.FreeRideDuration
                        "one_time_ride" -> SubscriptionType.OneTimeRide
                        "limited_ride_count" -> SubscriptionType.LimitedRideCount
                        else -> SubscriptionType.Other(it.type)
                    },
                    intervalUnit = when (it.intervalUnit) {
                        "weeks" -> DateUnitType.Weeks
                        "days" -> DateUnitType.Days
                        "months" -> DateUnitType.Months
                        "hours" -> DateUnitType.Hours
                        "forever" -> DateUnitType.Forever
                        else -> DateUnitType.Other(it.intervalUnit)
                    },
                    durationBetweenRides = it.durationBetweenRides,
                    durationInDays = it.durationInDays
                )
            },
            totalPauseDurationSec = totalPauseDurationSec ?: 0,
            totalRideCost = totalRideCost,
            locationZoneType = when (locationZoneType) {
                "none" -> LocationZoneState.None
                "parking_zone" -> LocationZoneState.ParkingZone
                "out_of_service_zone" -> LocationZoneState.OutOfServiceZone
                "forbidden_zone" -> LocationZoneState.ForbiddenZone
                else -> LocationZoneState.Other(locationZoneType)
            },
            version = version
        )
}
