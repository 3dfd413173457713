/*
 * An appeal model that is parcelled field by field. Booleans go in as ints, 1 or 0, and come back
 * as true for any nonzero value. createFromParcel reads the fields in exactly the order
 * writeToParcel writes them.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AppealModel(
        val chatId: Long,
        val firstMessage: String,
        val id: Long,
        val isOpen: Boolean,
        val messagesCount: Long,
        val starsCount: Int,
        val title: String,
        val unread: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(chatId)
        dest.writeString(firstMessage)
        dest.writeLong(id)
        dest.writeInt(if (isOpen) 1 else 0)
        dest.writeLong(messagesCount)
        dest.writeInt(starsCount)
        dest.writeString(title)
        dest.writeInt(if (unread) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppealModel> {
        override fun createFromParcel(source: Parcel): AppealModel {
            // firstMessage and title are non-null properties, so they are always written. The !!
            // only throws if the parcel was written in a different layout.
            return AppealModel(source.readLong(), source.readString()!!, source.readLong(),
                    source.readInt() != 0, source.readLong(), source.readInt(), source.readString()!!,
                    source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppealModel?> {
            return arrayOfNulls(size)
        }
    }
}
