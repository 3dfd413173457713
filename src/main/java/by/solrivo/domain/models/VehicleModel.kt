/*
 * Holds one vehicle's position, identity, charge, price, reservation window and selection flag,
 * and passes it through an Android Parcel. writeToParcel and CREATOR.createFromParcel walk the
 * fields in the same fixed order, so any field added or moved must change both sides in step.
 * Nullable numbers and nested models carry a leading int flag, and sKey depends on type alone.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Fields are parceled in constructor order; selected has a default of false but is still written
 * and read, so a selected vehicle stays selected after unparceling.
 */
data class VehicleModel(
    val id: Int,
    val areaId: Int?,
    val lat: Double,
    val lng: Double,
    val mac: String,
    val model: VehicleModelType,
    val number: String,
    val online: Boolean,
    val powerInPercent: Int?,
    val estimatedDistanceKm: Int?,
    val price: PriceModel?,
    val protocol: VehicleProtocol,
    val rentError: ApiErrorModel?,
    val reserved: Boolean,
    val type: VehicleType,
    val reserveStartTime: Date?,
    val reserveEndTime: Date?,
    val selected: Boolean = false
) : Parcelable {

    // Key picked by vehicle type; empty for any other type.
    val sKey: String
        get() = when (type) {
            VehicleType.Bicycle -> "BICYCLE_SKEY_PLACEHOLDER"
            VehicleType.EBicycle -> "BICYCLE_SKEY_PLACEHOLDER"
            VehicleType.KickScooter -> "KICK_SCOOTER_SKEY_PLACEHOLDER"
            else -> ""
        }

    companion object CREATOR : Parcelable.Creator<VehicleModel> {
        override fun createFromParcel(parcel: Parcel): VehicleModel = with(parcel) {
            // Arguments are read by position, in the order writeToParcel writes them; for a
            // nullable field the flag int is read first and the value only when the flag is
            // non-zero.
            VehicleModel(
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readParcelable<VehicleModelType>(VehicleModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) PriceModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable<VehicleProtocol>(VehicleModel::class.java.classLoader)!!,
                if (parcel.readInt() != 0) ApiErrorModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readParcelable<VehicleType>(VehicleModel::class.java.classLoader)!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VehicleModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeInt(id)
        // Example: areaId 5 writes 1 then 5, while null writes a single 0 that the reader maps
        // back to null.
        if (areaId != null) {
            parcel.writeInt(1)
            parcel.writeInt(areaId)
        } else parcel.writeInt(0)

        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(mac)
        // writeParcelable records the concrete class before its payload, so readParcelable can
        // dispatch to that variant's own CREATOR.
        parcel.writeParcelable(model, flags)
        parcel.writeString(number)
        parcel.writeInt(if (online) 1 else 0)
        if (powerInPercent != null) {
            parcel.writeInt(1)
            parcel.writeInt(powerInPercent)
        } else parcel.writeInt(0)
        if (estimatedDistanceKm != null) {
            parcel.writeInt(1)
            parcel.writeInt(estimatedDistanceKm)
        } else parcel.writeInt(0)
        if (price != null) {
            parcel.writeInt(1)
            // Nested models are written inline with no class name, so the reader calls
            // PriceModel.CREATOR directly rather than readParcelable.
            price.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeParcelable(protocol, flags)
        if (rentError != null) {
            parcel.writeInt(1)
            rentError.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeInt(if (reserved) 1 else 0)
        parcel.writeParcelable(type, flags)
        // Dates use Java serialization, which carries null by itself, so these two fields need no
        // presence flag.
        parcel.writeSerializable(reserveStartTime)
        parcel.writeSerializable(reserveEndTime)
        parcel.writeInt(if (selected) 1 else 0)
    }
}
