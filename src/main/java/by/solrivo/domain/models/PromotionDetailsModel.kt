/*
 * Promotion details that can be passed in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the nine fields in the same order, because the parcel
 * stores no field names.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PromotionDetailsModel(
    val city: String?,
    val description: String?,
    val endDate: Date,
    val startDate: Date,
    val id: Int,
    val imageUrl: String?,
    val partnerName: String,
    var title: String,
    val type: PromotionType
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(city)
        writeString(description)
        writeSerializable(endDate)
        writeSerializable(startDate)
        writeInt(id)
        writeString(imageUrl)
        writeString(partnerName)
        writeString(title)
        // The enum constant's name is stored, not its promotionType string, so valueOf on read
        // expects names like OTHER rather than "other".
        writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<PromotionDetailsModel> {
        override fun createFromParcel(source: Parcel): PromotionDetailsModel = with(source) {
            // Values are read back in write order. partnerName, title and type are asserted
            // non-null, so a parcel holding null in any of those slots throws here.
            PromotionDetailsModel(
                readString(),
                readString(),
                readSerializable() as Date,
                readSerializable() as Date,
                readInt(),
                readString(),
                readString()!!,
                readString()!!,
                PromotionType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PromotionDetailsModel?> = arrayOfNulls(size)
    }
}
