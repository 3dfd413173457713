/*
 * Holds a country entry with name, cc, code and an optional mask, and writes them to a Parcel in
 * that order for the constructor to read back.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CountryCode(
        val name: String,
        val cc: String,
        val code: String,
        val mask: String?
) : Parcelable {
    /**
     * The first three strings are asserted non-null, and only mask may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cc)
        parcel.writeString(code)
        parcel.writeString(mask)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            return CountryCode(parcel)
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }
    }
}
