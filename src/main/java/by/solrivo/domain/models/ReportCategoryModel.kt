/*
 * Describes a report category, with flags for which report fields are required and its list of
 * report types, and copies it to and from an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because the Parcel holds no field names.
 * The nested types are written inline after a count and read back through ReportTypeModel's own
 * Parcel constructor.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ReportCategoryModel(
    val addressRequired: Boolean,
    val bikeNumberRequired: Boolean,
    val descriptionRequired: Boolean,
    val photoRequired: Boolean,

    val iconUrl: String,
    val id: Int,
    val name: String,
    val description: String,
    val types: List<ReportTypeModel>
) : Parcelable {
    /**
     * Any nonzero int reads back as true. The !! on each string holds because writeToParcel only
     * writes the non-null String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<ReportTypeModel>().apply { repeat(parcel.readInt()) { add(ReportTypeModel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (addressRequired) 1 else 0)
        parcel.writeInt(if (bikeNumberRequired) 1 else 0)
        parcel.writeInt(if (descriptionRequired) 1 else 0)
        parcel.writeInt(if (photoRequired) 1 else 0)
        parcel.writeString(iconUrl)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // The count tells the constructor how many nested types follow, e.g. 2 followed by two
        // id/name pairs.
        parcel.writeInt(types.size)
        types.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportCategoryModel> {
            override fun createFromParcel(parcel: Parcel) = ReportCategoryModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ReportCategoryModel>(size)
        }
    }
}
