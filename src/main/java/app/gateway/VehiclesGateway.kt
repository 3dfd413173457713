/*
 * Maps vehicle and rental data from VehicleService into domain models for VehicleRepository, and
 * holds two pieces of in-memory UI state: the vehicle-type filter list and the current scanned
 * vehicle. Every network-backed method first reads the refresh token from ProfileStorage and
 * throws IllegalStateException before any request when it is null, so a stored token is a
 * precondition for all suspend calls. JSON string codes are turned into sealed domain types
 * through `when` blocks, and unknown codes are mostly kept inside an `Other` case. The filter and
 * scanned-vehicle state are plain LiveData set with `value`, so their setters belong on the main
 * thread.
 */
package app.gateway

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.binding.adapters.toDate
import app.binding.adapters.toDomainModel
import app.data.repository.VehicleRepository
import app.remote.api.ProfileStorage
import app.remote.api.VehicleService
import app.scan.ScannedVehicle
import app.vehicletype.VehicleCategory
import app.vehicletype.VehicleTypeItemModel
import by.solrivo.data.remote.json.models.request.BleBikeLockJson
import by.solrivo.data.remote.json.models.request.BleBikeUnLockJson
import by.solrivo.data.remote.json.models.request.RentVehicleJson
import by.solrivo.data.remote.json.models.response.PriceModelJson
import by.solrivo.data.remote.json.models.response.VehicleModelJson
import by.solrivo.data.remote.json.models.response.VehicleModelMinifiedJson
import by.solrivo.domain.models.ApiErrorModel
import by.solrivo.domain.models.DateUnitType
import by.solrivo.domain.models.LocationZoneState
import by.solrivo.domain.models.ParkingImageStatus
import by.solrivo.domain.models.PaymentDetailsModel
import by.solrivo.domain.models.PenaltyModel
import by.solrivo.domain.models.PenaltyStatus
import by.solrivo.domain.models.PriceModel
import by.solrivo.domain.models.RentStatus
import by.solrivo.domain.models.RideModel
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.VehicleModel
import by.solrivo.domain.models.VehicleModelType
import by.solrivo.domain.models.VehicleProtocol
import by.solrivo.domain.models.VehicleType
import org.gotrend.R

class VehiclesGateway(
    private val vehiclesDataSource: VehicleService,
    private val sharedPreferenceDataSource: ProfileStorage
) : VehicleRepository {

    /**
     * Returns the service's LiveData as is, with no mapping, so its emissions and nullability are
     * whatever VehicleService produces.
     */
    override fun getVehicleNumber(): LiveData<String?> {
        return vehiclesDataSource.observeVehicleId()
    }

    /**
     * Holds the category chips in a fixed order, with the third constructor argument true only for
     * ALL_TRANSPORT, so that category starts selected. The fourth argument starts false for every
     * item, and setVehicleFilter copies it through unchanged.
     */
    private val vehicleTypes: MutableLiveData<List<VehicleTypeItemModel>> =
        MutableLiveData(
            listOf(
                VehicleTypeItemModel(
                    VehicleCategory.ALL_TRANSPORT,
                    R.string.all_transport,
                    true, false
                ),
                VehicleTypeItemModel(
                    VehicleCategory.BICYCLE,
                    R.string.bicycles,
                    false, false
                ),
                VehicleTypeItemModel(
                    VehicleCategory.E_BICYCLE,
                    R.string.e_bicycles,
                    false, false
                ),
                VehicleTypeItemModel(
                    VehicleCategory.KICK_SCOOTER,
                    R.string.kick_scooters,
                    false, false
                ),
                VehicleTypeItemModel(
                    VehicleCategory.KICK_SCOOTER_BASE,
                    R.string.kick_scooters_base,
                    false, false
                ),
                VehicleTypeItemModel(
                    VehicleCategory.KICK_SCOOTER_MIMIDA,
                    R.string.kick_scooters_mimida,
                    false, false
                ),
                VehicleTypeItemModel(
                    VehicleCategory.KICK_SCOOTER_NINEBOT,
                    R.string.kick_scooters_ninebot,
                    false, false
                ),
                VehicleTypeItemModel(
                    VehicleCategory.MY_RESERVED,
                    R.string.reserved,
                    false, false
                )
            )
        )

    /**
     * A var rather than a val because clearVehicle swaps in a fresh instance instead of clearing
     * the value.
     */
    private var scannedVehicle: MutableLiveData<ScannedVehicle?> =
        MutableLiveData()

    /**
     * Converts both the price unit and the pause unit with the same string table; an unknown code
     * is kept as its raw text, so "days" becomes DateUnitType.Other("days") rather than failing.
     */
    private fun toPriceModel(vehicle: PriceModelJson): PriceModel {
        return PriceModel(
            currency = vehicle.currency,
            price = vehicle.price,
            unitCount = vehicle.unitCount,
            priceUnitType = when (vehicle.unitType) {
                "months" -> DateUnitType.Months
                "hours" -> DateUnitType.Hours
                "minutes" -> DateUnitType.Minutes
                else -> DateUnitType.Other(vehicle.unitType)
            },
            unlockPrice = vehicle.unlockPrice,
            pausePrice = vehicle.pausePrice,
            pauseUnitCount = vehicle.pauseUnitCount,
            pauseUnitCountMax = vehicle.pauseUnitCountMax,
            pauseUnitType = when (vehicle.pauseUnitType) {
                "months" -> DateUnitType.Months
                "hours" -> DateUnitType.Hours
                "minutes" -> DateUnitType.Minutes
                else -> DateUnitType.Other(vehicle.pauseUnitType)
            }
        )
    }

    /**
     * Builds the full domain model. Missing coordinates become 0.0, so a vehicle with no lat/lng
     * is placed at 0,0. An unknown model string falls back to VehicleModelType.Base with the text
     * dropped, while unknown protocol and type strings are kept in their Other cases. Null online
     * and reserved flags both read as false.
     */
    private fun toVehicleModel(vehicle: VehicleModelJson): VehicleModel {
        return VehicleModel(
            id = vehicle.id,
            areaId = vehicle.areaId,
            lat = vehicle.lat ?: 0.0,
            lng = vehicle.lng ?: 0.0,
            mac = vehicle.mac,
            model = when (vehicle.model) {
                "ninebot" -> VehicleModelType.Ninebot
                "mimida" -> VehicleModelType.Mimida
                else -> VehicleModelType.Base
            },
            number = vehicle.number,
            online = vehicle.online ?: false,
            powerInPercent = vehicle.powerInPercent,
            estimatedDistanceKm = vehicle.estimatedDistanceKm,
            price = toPriceModel(vehicle.price),
            protocol = when (vehicle.protocol) {
                "jimi" -> VehicleProtocol.Jimi
                "omni" -> VehicleProtocol.Omni
                "teltonika" -> VehicleProtocol.Teltonika
                else -> VehicleProtocol.Other(vehicle.protocol)
            },
            rentError = vehicle.rentError?.let {
                // The rent error is mapped only when present; its timestamp is converted with
                // toDate only when non-null, so a partial error object still maps.
                ApiErrorModel(
                    debugMessage = it.debugMessage,
                    message = it.message,
                    reasonCode = it.reasonCode,
                    status = it.status,
                    timestamp = it.timestamp?.let { date -> date.toDate() }
                )
            },
            reserved = vehicle.reserved ?: false,
            type = when (vehicle.type) {
                "scooter" -> VehicleType.KickScooter
                "bike" -> VehicleType.Bicycle
                "e_bike" -> VehicleType.EBicycle
                else -> VehicleType.Other(vehicle.type)
            },
            reserveStartTime = vehicle.reserveStartTime?.let { it.toDate() },
            reserveEndTime = vehicle.reserveEndTime?.let { it.toDate() }
        )
    }

    /**
     * Uses the same model and type tables as toVehicleModel but sets every field the minified JSON
     * does not carry to a constant. Vehicles from this path therefore always have online false,
     * distance 0, no price, no rent error and no reservation times; getVehicleById and
     * fetchVehicle map the full JSON instead.
     */
    private fun toMinifiedVehicleModel(vehicle: VehicleModelMinifiedJson): VehicleModel {
        return VehicleModel(
            id = vehicle.id,
            areaId = vehicle.areaId,
            lat = vehicle.lat ?: 0.0,
            lng = vehicle.lng ?: 0.0,
            mac = "",
            model = when (vehicle.model) {
                "ninebot" -> VehicleModelType.Ninebot
                "mimida" -> VehicleModelType.Mimida
                else -> VehicleModelType.Base
            },
            number = vehicle.number,
            online = false,
            powerInPercent = vehicle.powerInPercent,
            estimatedDistanceKm = 0,
            price = null,
            protocol = VehicleProtocol.Other(""),
            rentError = null,
            reserved = vehicle.reserved ?: false,
            type = when (vehicle.type) {
                "scooter" -> VehicleType.KickScooter
                "bike" -> VehicleType.Bicycle
                "e_bike" -> VehicleType.EBicycle
                else -> VehicleType.Other(vehicle.type)
            },
            reserveStartTime = null,
            reserveEndTime = null
        )
    }

    /**
     * Fetches the nearby list with the refresh token and maps each entry through the minified
     * converter; an empty response gives an empty list.
     */
    override suspend fun getVehicles(): List<VehicleModel> {

        return vehiclesDataSource.getNearbyVehicles(
            sharedPreferenceDataSource.getRefreshToken()
                ?: throw IllegalStateException("SharedPreference unknown state")
        ).map { toMinifiedVehicleModel(it) }
    }

    /**
     * Requests vehicle details by id and maps them with the full converter, so price and rent
     * error are filled when the response has them.
     */
    override suspend fun getVehicleById(id: String): VehicleModel {
        val vehicle = vehiclesDataSource.getVehicleDetails(
            sharedPreferenceDataSource.getRefreshToken()
                ?: throw IllegalStateException("SharedPreference unknown state"), id
        )

        return toVehicleModel(vehicle)
    }

    /**
     * Same mapping as getVehicleById, but the data comes from the service's getVehicle call
     * instead of getVehicleDetails.
     */
    override suspend fun fetchVehicle(id: String): VehicleModel {
        val vehicle =
            vehiclesDataSource.getVehicle(
                sharedPreferenceDataSource.getRefreshToken()
                    ?: throw IllegalStateException("SharedPreference unknown state"), id
            )
        return toVehicleModel(vehicle)
    }

    /**
     * Calls disconnectVehicle with the token and id; the result is not used, and service
     * exceptions propagate to the caller.
     */
    override suspend fun selectVehicle(id: String) {
        vehiclesDataSource.disconnectVehicle(
            sharedPreferenceDataSource.getRefreshToken()
                ?: throw IllegalStateException("SharedPreference unknown state"),
            id
        )
    }


    /**
     * Calls returnVehicle with the token and id; nothing is returned, and failures surface only as
     * exceptions.
     */
    override suspend fun removeVehicle(id: String) {
        vehiclesDataSource.returnVehicle(
            sharedPreferenceDataSource.getRefreshToken()
                ?: throw IllegalStateException("SharedPreference unknown state"),
            id
        )
    }

    /**
     * Rebuilds every item so that exactly the items whose category equals the chosen one are
     * selected. Matching is by category, not by object identity. Example: choosing BICYCLE gives
     * ALL_TRANSPORT false and BICYCLE true, with each previousSelected left as it was. If the
     * value were null, it would stay null.
     */
    override fun setVehicleFilter(vehicleTypeItem: VehicleTypeItemModel) {
        vehicleTypes.value = vehicleTypes.value?.map {
            VehicleTypeItemModel(it.vehicleType, it.name, it.vehicleType == vehicleTypeItem.vehicleType, it.previousSelected)
        }
    }

    /**
     * Builds the rent request, calls rentVehicle and maps the whole ride response into RideModel
     * in one place. A null location sends 0.0 for both coordinates.
     */
    override suspend fun startTrip(
        id: String,
        location: Location?,
        promo: SubscriptionModel?
    ): RideModel {

        // A user subscription is sent without a price id; otherwise the promo's own id is the price id
        val subscriptionId = promo?.userSubscription?.id
        // With a subscription id, only subscriptionUserId is set; a promo without one, or no promo
        // at all, falls through to the else branch.
        val rent = if (subscriptionId != null) {
            RentVehicleJson(
                latitude = location?.latitude ?: 0.0,
                longitude = location?.longitude ?: 0.0,
                priceId = null,
                subscriptionUserId = subscriptionId
            )
        } else {
            // When promo is null, both priceId and subscriptionUserId are null, so the request
            // carries only coordinates.
            RentVehicleJson(
                latitude = location?.latitude ?: 0.0,
                longitude = location?.longitude ?: 0.0,
                priceId = promo?.id,
                subscriptionUserId = null
            )
        }

        // The token is checked here, after the request body is built but before any network call.
        val result = vehiclesDataSource.rentVehicle(
            sharedPreferenceDataSource.getRefreshToken()
                ?: throw IllegalStateException("SharedPreference unknown state"), id, rent
        )

        // Nullable dates, payment details, penalties and price stay null when absent.
        // totalPauseDurationSec defaults to 0. Unknown status, parking-image and zone codes are
        // kept as Other with their raw text.
        return RideModel(
            bike = result.bike.let {
                // The rented bike is mapped inline with the same tables as toVehicleModel, but
                // price, rent error and reservation times are always null here, even when the
                // response carries them.
                VehicleModel(
                    id = it.id,
                    areaId = it.areaId,
                    lat = it.lat ?: 0.0,
                    lng = it.lng ?: 0.0,
                    mac = it.mac,
                    model = when (it.model) {
                        "ninebot" -> VehicleModelType.Ninebot
                        "mimida" -> VehicleModelType.Mimida
                        else -> VehicleModelType.Base
                    },
                    number = it.number,
                    online = it.online ?: false,
                    powerInPercent = it.powerInPercent,
                    estimatedDistanceKm = it.estimatedDistanceKm,
                    price = null,
                    protocol = when (it.protocol) {
                        "jimi" -> VehicleProtocol.Jimi
                        "omni" -> VehicleProtocol.Omni
                        "teltonika" -> VehicleProtocol.Teltonika
                        else -> VehicleProtocol.Other(it.protocol)
                    },
                    rentError = null,
                    reserved = it.reserved ?: false,
                    type = when (it.type) {
                        "scooter" -> VehicleType.KickScooter
                        "bike" -> VehicleType.Bicycle
                        "e_bike" -> VehicleType.EBicycle
                        else -> VehicleType.Other(it.type)
                    },
                    reserveStartTime = null,
                    reserveEndTime = null
                )
            },
            calories = result.calories,
            carbonDioxide = result.carbonDioxide,
            currency = result.currency,
            distance = result.distance,
            endLat = result.endLat,
            endLng = result.endLng,
            endTime = result.endTime?.let { it.toDate() },
            gear = result.gear,
            id = result.id,
            lightsOn = result.lightsOn,
            orbit = result.orbit,
            parkingImageStatus = when (result.parkingImageStatus) {
                "ATTACHED" -> ParkingImageStatus.Attached
                "CAN_BE_ATTACHED" -> ParkingImageStatus.CanBeAttached
                "NOT_ATTACHED" -> ParkingImageStatus.NotAttached
                else -> ParkingImageStatus.Other(result.parkingImageStatus)
            },
            parkingImageUrl = result.parkingImageUrl,
            pauseEndTime = result.pauseEndTime?.let { it.toDate() },
            pauseStartTime = result.pauseStartTime?.let { it.toDate() },
            paymentDetails = result.paymentDetails?.let {
                // Payment details are copied field by field only when the response includes them.
                PaymentDetailsModel(
                    debitBalance = it.debitBalance,
                    debitCash = it.debitCash,
                    debitGiftAmount = it.debitGiftAmount,
                    subscriptionCost = it.subscriptionCost,
                    totalPauseCost = it.totalPauseCost,
                    unlockPrice = it.unlockPrice
                )
            },
            penalties = result.penalties?.map {
                // Each penalty maps its creation date only when present. The status text
                // "canceled" becomes PenaltyStatus.Cancelled, and unrecognised statuses keep their
                // text.
                PenaltyModel(
                    created = it.created?.let { date -> date.toDate() },
                    debitBalance = it.debitBalance,
                    debitCash = it.debitCash,
                    description = it.description,
                    currency = it.currency,
                    id = it.id,
                    note = it.note,
                    paidTime = it.paidTime,
                    penaltyId = it.penaltyId,
                    penaltyName = it.penaltyName,
                    rideId = it.rideId,
                    status = when (it.status) {
                        "paid" -> PenaltyStatus.Paid
                        "canceled" -> PenaltyStatus.Cancelled
                        "pending" -> PenaltyStatus.Pending
                        else -> PenaltyStatus.Other(it.status)
                    },
                    totalAmount = it.totalAmount
                )
            },
            price = result.price?.let { toPriceModel(it) },
            routeImageUrl = result.routeImageUrl,
            startLat = result.startLat,
            startLng = result.startLng,
            startTime = result.startTime?.let { it.toDate() },
            status = when (result.status) {
                "paused" -> RentStatus.Paused
                "riding" -> RentStatus.Riding
                "pause_on_lock" -> RentStatus.PauseOnLock
                "end_not_paid" -> RentStatus.EndNotPaid
                "canceled" -> RentStatus.Canceled
                "paid" -> RentStatus.Paid
                "failed_to_start" -> RentStatus.FailedToStart
                "unlocking" -> RentStatus.Unlocking
                else -> RentStatus.Other(result.status)
            },
            subscription = result.subscription?.let { it.toDomainModel() },
            totalPauseDurationSec = result.totalPauseDurationSec ?: 0,
            totalRideCost = result.totalRideCost,
            version = result.version,
            locationZoneType = when (result.locationZoneType) {
                "parking_zone" -> LocationZoneState.ParkingZone
                "out_of_service_zone" -> LocationZoneState.OutOfServiceZone
                "none" -> LocationZoneState.None
                "forbidden_zone" -> LocationZoneState.ForbiddenZone
                else -> LocationZoneState.Other(result.locationZoneType)
            }
        )

    }

    /**
     * Sends the tracking time as the timestamp of a BleBikeUnLockJson through bleUnlockVehicle;
     * nothing else from the call is used.
     */
    override suspend fun updateGear(id: String, trackingTime: Long) {
        vehiclesDataSource.bleUnlockVehicle(
            sharedPreferenceDataSource.getRefreshToken()
                ?: throw IllegalStateException("SharedPreference unknown state"),
            id,
            BleBikeUnLockJson(
                timestamp = trackingTime
            )
        )
    }

    /**
     * Sends the fuel argument as runTime together with the tracking timestamp in a BleBikeLockJson
     * through bleLockVehicle.
     */
    override suspend fun reportFuel(id: String, fuel: Int, trackingTime: Long) {
        vehiclesDataSource.bleLockVehicle(
            sharedPreferenceDataSource.getRefreshToken()
                ?: throw IllegalStateException("SharedPreference unknown state"),
            id,
            BleBikeLockJson(
                runTime = fuel,
                timestamp = trackingTime
            )
        )
    }

    /**
     * Exposes the same MutableLiveData that setVehicleFilter replaces values in, so observers see
     * each new selection.
     */
    override fun getLiveFilters(): LiveData<List<VehicleTypeItemModel>> {
        return vehicleTypes
    }

    /**
     * Maps every emission of the service's minified vehicle with the minified converter; a null
     * emission stays null.
     */
    override fun getLiveVehicle(): LiveData<VehicleModel?> {
        return vehiclesDataSource.observeMinifiedVehicle().map {
            it?.let { vehicle -> toMinifiedVehicleModel(vehicle) }
        }
    }

    /**
     * Returns the instance current at call time. After clearVehicle, observers that already hold
     * the earlier instance keep seeing its last value, while later calls get the new empty one.
     */
    override fun getLiveState(): LiveData<ScannedVehicle?> {
        return scannedVehicle
    }

    /**
     * Uses setValue, so it must run on the main thread; posting from a background thread would
     * need postValue.
     */
    override fun setVehicleState(scannedVehicleModel: ScannedVehicle) {
        scannedVehicle.value = scannedVehicleModel
    }

    /**
     * Replaces the holder instead of setting null, so the new instance starts with no value and
     * existing observers are not notified.
     */
    override fun clearVehicle() {
        scannedVehicle = MutableLiveData()
    }
}
