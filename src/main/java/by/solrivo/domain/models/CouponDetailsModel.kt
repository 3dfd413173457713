/*
 * Holds coupon details and writes them to a Parcel, and the constructor reads the fields back in
 * the exact order writeToParcel wrote them. Nullable numbers are preceded by a presence flag, and
 * the type is nested as its own Parcelable.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CouponDetailsModel(
    val id: Int,
    val amount: Float?,
    val couponId: Int,
    val couponName: String,
    val subscriptionId: Int?,
    val type: CouponDetailsType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readParcelable<CouponDetailsType>(CouponDetailsModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A 1 or 0 flag before amount lets the reader tell null from a stored value. For example,
        // null writes only 0, while 2.5 writes 1 and then 2.5.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(couponId)
        parcel.writeString(couponName)
        if (subscriptionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionId)
        } else {
            parcel.writeInt(0)
        }
        // The type is read back with this class's class loader and asserted non-null.
        parcel.writeParcelable(type, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponDetailsModel> {
        override fun createFromParcel(parcel: Parcel): CouponDetailsModel {
            return CouponDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<CouponDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
