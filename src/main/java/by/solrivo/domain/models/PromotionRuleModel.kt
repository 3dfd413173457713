/*
 * One promotion rule, whose id, name, type and value are written to and read from a Parcel in that
 * order.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PromotionRuleModel(
    val id: Long,
    val name: String,
    val type: PromotionRuleType,
    val value: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
        // writeParcelable also stores the concrete subtype's class name. readParcelable uses that
        // name with this class loader to find the subtype's CREATOR, and the result is asserted
        // non-null.
        writeParcelable(type, flags)
        writeLong(value)
    }

    companion object CREATOR : Parcelable.Creator<PromotionRuleModel> {
        override fun createFromParcel(source: Parcel): PromotionRuleModel = with(source) {
            PromotionRuleModel(
                readLong(),
                readString()!!,
                readParcelable(PromotionRuleModel::class.java.classLoader)!!,
                readLong()
            )
        }

        override fun newArray(size: Int): Array<PromotionRuleModel?> = arrayOfNulls(size)
    }
}
