/*
 * Holds one ride history row and sends it through a Parcel. writeToParcel and CREATOR write and
 * read the seven fields in one fixed order.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class HistoryListModel(
    val currency: String,
    val id: Long,
    val parkingImageStatus: ParkingImageStatus?,
    val routeImageUrl: String?,
    val startTime: String?,
    val totalRideCost: Float,
    val status: RentStatus
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeLong(id)
        // parkingImageStatus is nullable and written as a nested Parcelable. A null is written as
        // a marker and reads back as null.
        parcel.writeParcelable(parkingImageStatus, flags)
        parcel.writeString(routeImageUrl)
        parcel.writeString(startTime)
        parcel.writeFloat(totalRideCost)
        parcel.writeParcelable(status, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryListModel> =
            object : Parcelable.Creator<HistoryListModel> {
                override fun createFromParcel(parcel: Parcel): HistoryListModel {
                    return HistoryListModel(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readParcelable(HistoryListModel::class.java.classLoader),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readFloat(),
                        parcel.readParcelable(HistoryListModel::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<HistoryListModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
