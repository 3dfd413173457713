/*
 * Models the kind of zone a location is in as a Parcelable sealed hierarchy: four singletons with
 * no data, and Other, which keeps any other zone type string. Each subtype has its own static
 * CREATOR, because @JvmField on a val in an object or companion becomes a static field, which
 * Android's Parcel lookup finds by class. The singletons write one marker int and are restored as
 * the same instance, so == and when checks still work after unparceling.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed class LocationZoneState : Parcelable {
    object None : LocationZoneState() {
        @JvmField
        val CREATOR: Parcelable.Creator<None?> = object : Parcelable.Creator<None?> {
            // Reading 0 yields null and any other int yields the shared instance. writeToParcel
            // below only writes 1, so a round trip returns None itself, never a copy.
            override fun createFromParcel(input: Parcel): None? = if (input.readInt() == 0) null else None
            override fun newArray(size: Int): Array<None?> = arrayOfNulls<None?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The marker int is the only payload, and it must be written so createFromParcel has
            // something to read. The other three objects follow the same scheme.
            parcel.writeInt(1)
        }
    }

    object ParkingZone : LocationZoneState() {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingZone?> = object : Parcelable.Creator<ParkingZone?> {
            override fun createFromParcel(input: Parcel): ParkingZone? = if (input.readInt() == 0) null else ParkingZone
            override fun newArray(size: Int): Array<ParkingZone?> = arrayOfNulls<ParkingZone?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object OutOfServiceZone: LocationZoneState() {
        @JvmField
        val CREATOR: Parcelable.Creator<OutOfServiceZone?> = object : Parcelable.Creator<OutOfServiceZone?> {
            override fun createFromParcel(input: Parcel): OutOfServiceZone? = if (input.readInt() == 0) null else OutOfServiceZone
            override fun newArray(size: Int): Array<OutOfServiceZone?> = arrayOfNulls<OutOfServiceZone?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object ForbiddenZone: LocationZoneState() {
        @JvmField
        val CREATOR: Parcelable.Creator<ForbiddenZone?> = object : Parcelable.Creator<ForbiddenZone?> {
            override fun createFromParcel(input: Parcel): ForbiddenZone? = if (input.readInt() == 0) null else ForbiddenZone
            override fun newArray(size: Int): Array<ForbiddenZone?> = arrayOfNulls<ForbiddenZone?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class Other(val locationZoneType: String) : LocationZoneState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
                override fun createFromParcel(input: Parcel): Other {
                    // The !! throws if the parcel holds null here. Since locationZoneType is
                    // non-null, a value written by writeToParcel always reads back.
                    return Other(input.readString()!!)
                }

                override fun newArray(size: Int): Array<Other?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(locationZoneType)
        }
    }
}
