/*
 * Wraps a list of rides so they can pass as one Parcelable. writeToParcel stores the count and
 * then each ride's own fields, with no class names. The constructor reads that count and rebuilds
 * each RideModel through the creator that kotlinx.parcelize's parcelableCreator finds.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Rides(val rides: List<RideModel>) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<RideModel>().apply { repeat(parcel.readInt()) { add(parcelableCreator<RideModel>().createFromParcel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rides.size)
        rides.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rides> {
            override fun createFromParcel(parcel: Parcel) = Rides(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Rides>(size)
        }
    }
}
