/*
 * Carries one subscription offer, made of mostly nullable fields plus a required SubscriptionType,
 * and flattens it into an Android Parcel. writeToParcel and the Parcel constructor form a pair
 * that must stay in step. Each nullable number is written as a presence int, either 1 followed by
 * the value or a lone 0, and the constructor replays that same sequence field by field. Strings,
 * endTime and the three Parcelable fields handle null themselves. CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.Date

data class SubscriptionModel(
    val cityId: Int?,
    val cityName: String?,
    val currency: String?,
    val description: String?,
    val endTime: Date?,
    val id: Int?,
    val price: Float?,
    val rideCountPerInterval: Int?,
    val rideDurationSec: Int?,
    val title: String?,
    val userSubscription: UserSubscriptionModel?,
    val vehicleType: VehicleType?,
    val type: SubscriptionType,
    val intervalUnit: DateUnitType?,
    val durationBetweenRides: Int?,
    val durationInDays: Int?
) : Parcelable {
    /**
     * Each read mirrors writeToParcel's order. For example, a cityId of 5 arrives as 1 then 5 and
     * is read back as 5. A null cityId arrives as a single 0, and no value int is consumed.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<UserSubscriptionModel>().createFromParcel(parcel) else null,
        parcel.readParcelable(SubscriptionModel::class.java.classLoader),
        parcel.readParcelable(SubscriptionModel::class.java.classLoader)!!,
        parcel.readParcelable(SubscriptionModel::class.java.classLoader),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Writes the fields in declaration order. The presence int before each nullable number lets
     * the reader tell null apart from a real 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cityId.let {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(cityName)
        parcel.writeString(currency)
        parcel.writeString(description)
        // writeSerializable accepts null itself, so endTime needs no presence int. The reader
        // casts the result back to Date?.
        parcel.writeSerializable(endTime)
        id.let {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        price.let {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } else {
                parcel.writeInt(0)
            }
        }
        rideCountPerInterval.let {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        rideDurationSec.let {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(title)

        // The body is written inline with no class name, so after reading the 1 the reader must
        // call UserSubscriptionModel's creator directly. Flags are passed as 0 here.
        if (userSubscription != null) {
            parcel.writeInt(1)
            userSubscription.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // writeParcelable stores each value's class name before its body, and that name is how
        // readParcelable finds the matching CREATOR. The constructor's !! on type holds because
        // type is non-null when written.
        parcel.writeParcelable(vehicleType, flags)
        parcel.writeParcelable(type, flags)
        parcel.writeParcelable(intervalUnit, flags)
        durationBetweenRides.let {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        // This is the last value in the Parcel, so any new field must be appended after it on both
        // the write and read sides.
        durationInDays.let {
            if(it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionModel {
            return SubscriptionModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
