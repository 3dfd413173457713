/*
 * Holds a report being filled in, with mutable fields for address, category, type, text, location
 * and number, and copies it to and from an Android Parcel. Each nullable number is written as a
 * 1/0 presence flag, followed by the value only when the value is present. The Parcel constructor
 * reads that flag to decide whether a value follows. Both sides must keep the same field order.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ReportModel(
    var address: String? = null,
    var categoryId: Int? = null,
    var description: String? = null,
    val imageIds: List<Long> = mutableListOf(),
    var latitude: Double? = null,
    var longitude: Double? = null,
    var number: String? = null,
    val rideId: Long? = null,
    var typeId: Int? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        mutableListOf<Long>().apply { repeat(parcel.readInt()) { add(parcel.readLong()) } },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)

        // For categoryId = 5 this writes 1 then 5. For null it writes only 0, which the
        // constructor turns back into null.
        categoryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(description)
        // The size prefix tells the constructor how many longs to read, e.g. 3 followed by three
        // ids.
        parcel.writeInt(imageIds.size)
        imageIds.forEach { parcel.writeLong(it) }

        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }

        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(number)

        rideId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        typeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportModel> {
        override fun createFromParcel(parcel: Parcel): ReportModel {
            return ReportModel(parcel)
        }

        override fun newArray(size: Int): Array<ReportModel?> {
            return arrayOfNulls(size)
        }
    }
}
