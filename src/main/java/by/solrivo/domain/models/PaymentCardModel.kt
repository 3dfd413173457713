/*
 * Holds a card's number, type and expiry date and makes them Parcelable. writeToParcel and
 * createFromParcel move the fields in the same order: string, parcelable, string. Changing one
 * side without the other would misread the parcel.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardModel(
    val cardNumber: String,
    val cardType: PaymentCardType,
    val expirationDate: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCardModel> = object : Parcelable.Creator<PaymentCardModel> {
            override fun createFromParcel(input: Parcel): PaymentCardModel {
                return PaymentCardModel(
                    input.readString()!!,
                    input.readParcelable(PaymentCardModel::class.java.classLoader)!!,
                    input.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentCardModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeParcelable(cardType, flags)
        parcel.writeString(expirationDate)
    }
}
