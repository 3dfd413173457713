/*
 * A domain error model passed between Android components as a Parcelable, with every field
 * nullable. writeToParcel writes the four strings and then the timestamp as a Serializable.
 * createFromParcel reads them back in the same order, so both methods must change together.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ApiErrorModel(
        val debugMessage: String?,
        val message: String?,
        val reasonCode: String?,
        val status: String?,
        val timestamp: Date?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(debugMessage)
        dest.writeString(message)
        dest.writeString(reasonCode)
        dest.writeString(status)
        dest.writeSerializable(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiErrorModel> {
        override fun createFromParcel(source: Parcel): ApiErrorModel {
            // The positional arguments follow the write order: debugMessage, message, reasonCode,
            // status, timestamp.
            return ApiErrorModel(source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<ApiErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
