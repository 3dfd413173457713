package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * loadingStatus is not sent by the server: it is Loading only while a refresh of this ride is
 * under way.
 */
@Parcelize
data class RideModel(
    val bike: VehicleModel,
    val calories: Float?,
    val carbonDioxide: Float?,
    val currency: String,
    val distance: Int,
    val endLat: Double?,
    val endLng: Double?,
    val endTime: Date?,
    val gear: Int?,
    val id: Int,
    val lightsOn: Boolean?,
    val orbit: String?,
    val parkingImageStatus: ParkingImageStatus,
    val parkingImageUrl: String?,
    val pauseEndTime: Date?,
    val pauseStartTime: Date?,
    val paymentDetails: PaymentDetailsModel?,
    val penalties: List<PenaltyModel>?,
    val price: PriceModel?,
    val routeImageUrl: String?,
    val startLat: Double,
    val startLng: Double,
    val startTime: Date?,
    val status: RentStatus,
    val subscription: SubscriptionModel?,
    val totalPauseDurationSec: Int,
    val totalRideCost: Float,
    val locationZoneType: LocationZoneState,
    val version: Long?,
    val loadingStatus: LoadingStatus = LoadingStatus.Loaded
) : Parcelable
