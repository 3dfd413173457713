/*
 * Holds a message's text and type and copies both to and from an Android Parcel.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SendMessageModel(
    val text: String,
    val type: MessageType
) : Parcelable {
    /**
     * The type is stored as its constant name. enumValueOf throws IllegalArgumentException if the
     * stored name matches no MessageType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        enumValueOf<MessageType>(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendMessageModel> {
            override fun createFromParcel(parcel: Parcel) = SendMessageModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SendMessageModel>(size)
        }
    }
}
