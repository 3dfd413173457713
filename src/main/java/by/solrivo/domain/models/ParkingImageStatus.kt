/*
 * Models a parking photo's state as a Parcelable sealed hierarchy, with three singletons plus
 * Other for any other status text. The singletons use the marker-int scheme: writeToParcel puts 1,
 * and createFromParcel returns the instance for any nonzero int and null for 0. Each class exposes
 * a static CREATOR for Android's Parcel lookup.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed class ParkingImageStatus : Parcelable {
    object Attached: ParkingImageStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<Attached?> = object : Parcelable.Creator<Attached?> {
            // Returning the shared object rather than building a new one keeps identity checks
            // such as when branches working after a round trip.
            override fun createFromParcel(input: Parcel): Attached? = if (input.readInt() == 0) null else Attached
            override fun newArray(size: Int): Array<Attached?> = arrayOfNulls<Attached?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object CanBeAttached: ParkingImageStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<CanBeAttached?> = object : Parcelable.Creator<CanBeAttached?> {
            override fun createFromParcel(input: Parcel): CanBeAttached? = if (input.readInt() == 0) null else CanBeAttached
            override fun newArray(size: Int): Array<CanBeAttached?> = arrayOfNulls<CanBeAttached?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object NotAttached: ParkingImageStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<NotAttached?> = object : Parcelable.Creator<NotAttached?> {
            override fun createFromParcel(input: Parcel): NotAttached? = if (input.readInt() == 0) null else NotAttached
            override fun newArray(size: Int): Array<NotAttached?> = arrayOfNulls<NotAttached?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The status is nullable, so Other(null) is a valid value distinct from the three named
     * states.
     */
    data class Other(val parkingImageStatus: String?) : ParkingImageStatus() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
                override fun createFromParcel(input: Parcel): Other {
                    // Unlike the zone state's Other, there is no !! here. Parcel.readString
                    // returns null when null was written, so Other(null) round-trips as
                    // Other(null).
                    return Other(input.readString())
                }

                override fun newArray(size: Int): Array<Other?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(parkingImageStatus)
        }
    }
}
