/*
 * Carries a phone number as a code and a local part through Android Parcels, writing and reading
 * both strings in one fixed order; an extension joins them for display.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(
    val code: String,
    val localPhone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeString(localPhone)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PhoneNumber> {
        /**
         * Reads the strings in the order writeToParcel wrote them; the !! throws if either came
         * back null.
         */
        override fun createFromParcel(parcel: Parcel) = PhoneNumber(
            parcel.readString()!!,
            parcel.readString()!!)
        override fun newArray(size: Int): Array<PhoneNumber?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = Creator()
    }
}

fun PhoneNumber.toPhoneNumberString(): String {
    return "$code $localPhone"
}
