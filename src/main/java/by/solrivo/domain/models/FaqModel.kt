/*
 * Holds one FAQ entry and writes it to a Parcel field by field. CREATOR reads the same four fields
 * back in the same order. Reordering either side shifts every later field.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class FaqModel(
    val answer: String,
    val id: Int,
    val imageUrl: String?,
    val question: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqModel> = object : Parcelable.Creator<FaqModel> {
            override fun createFromParcel(parcel: Parcel): FaqModel {
                // answer and question are written non-null, so the !! reads hold; imageUrl may
                // come back null.
                return FaqModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<FaqModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
