/*
 * Describes a vehicle's model as a closed set of three singletons plus Other, which carries a
 * free-form string. Each variant is Parcelable on its own, so VehicleModel can write it with
 * writeParcelable and read it back through the matching CREATOR. The singletons write only an int
 * marker of 1, and their creators return the same object instance. As a result, identity checks
 * and when branches still match after unparceling.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed class VehicleModelType : Parcelable {

    data class Other(val vehicleProtocol: String) : VehicleModelType() {
        companion object CREATOR : Parcelable.Creator<Other> {
            /**
             * Reads exactly the one string that writeToParcel wrote; the !! throws if a null
             * string is found there.
             */
            override fun createFromParcel(parcel: Parcel): Other = with(parcel) {
                Other(readString()!!)
            }

            override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vehicleProtocol)
        }
    }

    object Base : VehicleModelType() {
        override fun describeContents(): Int = 0

        // Presence marker; the creator yields the singleton when it reads a non-zero value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Base> = object : Parcelable.Creator<Base> {
            override fun createFromParcel(parcel: Parcel): Base? {
                // A zero marker gives null, and VehicleModel's reader then throws on it through
                // its !! after readParcelable.
                return if (parcel.readInt() != 0) Base else null
            }

            override fun newArray(size: Int): Array<Base?> = arrayOfNulls(size)
        }
    }

    object Mimida : VehicleModelType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Mimida> = object : Parcelable.Creator<Mimida> {
            override fun createFromParcel(parcel: Parcel): Mimida? {
                return if (parcel.readInt() != 0) Mimida else null
            }

            override fun newArray(size: Int): Array<Mimida?> = arrayOfNulls(size)
        }
    }

    object Ninebot : VehicleModelType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Ninebot> = object : Parcelable.Creator<Ninebot> {
            override fun createFromParcel(parcel: Parcel): Ninebot? {
                return if (parcel.readInt() != 0) Ninebot else null
            }

            override fun newArray(size: Int): Array<Ninebot?> = arrayOfNulls(size)
        }
    }
}
