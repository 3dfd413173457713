/*
 * Carries pricing values, including optional pause terms, through Android Parcels. writeToParcel
 * and Creator.createFromParcel must handle the fields in exactly the same order. Each nullable
 * number is preceded by an Int flag, 1 if present and 0 if null, so the reader knows whether a
 * value follows.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PriceModel(
    val currency: String,
    val price: Float,
    val unitCount: Int,
    val priceUnitType: DateUnitType,

    val unlockPrice: Float,
    val pausePrice: Float?,
    val pauseUnitCount: Int?,
    val pauseUnitCountMax: Int?,
    val pauseUnitType: DateUnitType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeFloat(price)
        parcel.writeInt(unitCount)
        parcel.writeParcelable(priceUnitType, flags)
        parcel.writeFloat(unlockPrice)
        parcel.apply {
            // The flag lets the reader tell a missing value from a real one. For example, a null
            // pausePrice writes only 0, and the reader then yields null without consuming a Float.
            pausePrice?.let { writeInt(1); writeFloat(it) }
                ?: writeInt(0)
            pauseUnitCount?.let { writeInt(1); writeInt(it) }
                ?: writeInt(0)
            pauseUnitCountMax?.let { writeInt(1); writeInt(it) }
                ?: writeInt(0)
            // Written without a flag because writeParcelable records null itself, and
            // readParcelable then returns null.
            writeParcelable(pauseUnitType, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceModel> {
        override fun createFromParcel(parcel: Parcel): PriceModel {
            return PriceModel(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readParcelable<DateUnitType>(PriceModel::class.java.classLoader)!!,
                parcel.readFloat(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readParcelable<DateUnitType>(PriceModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PriceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceModel> = Creator()
    }
}
