/*
 * Holds SMS-code settings (an int length and two long values) and passes them through Android
 * Parcels, always written and read as one int and then two longs.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SmsValidInfo(
    val smsCodeLength: Int,
    val smsExpired: Long,
    val smsRequestInterval: Long
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(smsCodeLength)
        parcel.writeLong(smsExpired)
        parcel.writeLong(smsRequestInterval)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmsValidInfo> {
        override fun createFromParcel(parcel: Parcel): SmsValidInfo {
            return SmsValidInfo(parcel)
        }

        override fun newArray(size: Int): Array<SmsValidInfo?> {
            return arrayOfNulls(size)
        }
    }
}
