/*
 * Holds one chat message and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order, so the two must always change together.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ChatMessageModel(
    val chatId: Long,
    val created: Date,
    val id: Long,
    val read: Boolean,
    val sender: ChatMessageSenderModel?,
    val text: String,
    val type: MessageType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readSerializable() as Date,
        parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) ChatMessageSenderModel.createFromParcel(parcel) else null,
        parcel.readString()!!,
        MessageType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(chatId)
        parcel.writeSerializable(created)
        parcel.writeLong(id)
        parcel.writeInt(if (read) 1 else 0)
        // A 1 or 0 flag comes before the sender so the reader knows whether sender fields follow;
        // the constructor checks this flag before it calls
        // ChatMessageSenderModel.createFromParcel.
        if (sender != null) {
            parcel.writeInt(1)
            sender.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)
        // The type is stored by its enum name and read back with valueOf.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageModel> {
        override fun createFromParcel(parcel: Parcel): ChatMessageModel {
            return ChatMessageModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
