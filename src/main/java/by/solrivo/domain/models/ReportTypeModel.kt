/*
 * Holds a report type's id and name and copies them to and from an Android Parcel, id first and
 * then name. ReportCategoryModel calls these methods directly to nest types inside its own Parcel.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ReportTypeModel(
    val id: Int,
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportTypeModel> {
            override fun createFromParcel(parcel: Parcel) = ReportTypeModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ReportTypeModel>(size)
        }
    }
}
