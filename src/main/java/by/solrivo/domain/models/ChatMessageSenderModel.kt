/*
 * Holds a message sender's avatar URL, id and name, and writes them to a Parcel in that order for
 * the Parcel constructor to read back. ChatMessageModel places this layout inline after its
 * presence flag.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ChatMessageSenderModel(
    val avatarUrl: String,
    val id: Int,
    val name: String
) : Parcelable {
    /**
     * Both strings are asserted non-null, so a null string at either slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageSenderModel> {
        override fun createFromParcel(parcel: Parcel): ChatMessageSenderModel {
            return ChatMessageSenderModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessageSenderModel?> {
            return arrayOfNulls(size)
        }
    }
}
