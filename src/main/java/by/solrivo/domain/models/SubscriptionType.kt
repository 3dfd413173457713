/*
 * Models the subscription kind as a closed set of five singleton objects plus Other, which carries
 * a free-form string. Every case is Parcelable so SubscriptionModel can store it with
 * writeParcelable. Because every singleton writes the same int 1, only the class name stored by
 * that call selects the right CREATOR on reading. Singletons are rebuilt as the existing object,
 * so identity comparisons still hold after unparcelling.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed class SubscriptionType: Parcelable {
    data class Other(val subscriptionType: String): SubscriptionType() {
        /**
         * readString()!! relies on writeToParcel having stored a non-null string, which the
         * non-null property ensures.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subscriptionType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                return Other(parcel)
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }
    }
    object Default: SubscriptionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The 1 is only a marker, and every singleton writes the same value, so it cannot tell
            // the cases apart.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            // The predicate both consumes the marker int and decides the result: 1 yields the
            // Default singleton and 0 yields null, so the creator can return null.
            override fun createFromParcel(parcel: Parcel) =
                Default.takeIf { parcel.readInt() != 0}

            override fun newArray(size: Int) = arrayOfNulls<Default>(size)
        }
    }
    object OneTimeRide: SubscriptionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<OneTimeRide> {
            override fun createFromParcel(parcel: Parcel) =
                OneTimeRide.takeIf { parcel.readInt() != 0}

            override fun newArray(size: Int) = arrayOfNulls<OneTimeRide>(size)
        }
    }

    object FreeRideDuration: SubscriptionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeRideDuration> {
            override fun createFromParcel(parcel: Parcel) =
                FreeRideDuration.takeIf { parcel.readInt() != 0}

            override fun newArray(size: Int) = arrayOfNulls<FreeRideDuration>(size)
        }
    }

    object FreeStart: SubscriptionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeStart> {
            override fun createFromParcel(parcel: Parcel) =
                FreeStart.takeIf { parcel.readInt() != 0}

            override fun newArray(size: Int) = arrayOfNulls<FreeStart>(size)
        }
    }

    object LimitedRideCount: SubscriptionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<LimitedRideCount> {
            // This follows the same marker scheme as Default. The int is read even when the result
            // is null, which keeps the Parcel position aligned for the values that follow.
            override fun createFromParcel(parcel: Parcel) =
                LimitedRideCount.takeIf { parcel.readInt() != 0}

            override fun newArray(size: Int) = arrayOfNulls<LimitedRideCount>(size)
        }
    }
}
