/*
 * Holds one event item and lets Android pass it between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel carries no
 * field names.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class EventModel(
    val description: String?,
    val id: Int,
    val imageUrl: String?,
    val link: String?,
    val publishTime: Date,
    var read: Boolean,
    val title: String,
    val type: EventType,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(link)
        parcel.writeSerializable(publishTime)
        // read is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeString(title)
        // The enum travels as its constant name; valueOf throws IllegalArgumentException if the
        // name matches no EventType constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventModel> = object : Parcelable.Creator<EventModel> {
            override fun createFromParcel(parcel: Parcel): EventModel {
                return EventModel(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    EventType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<EventModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
