/*
 * Carries a payment token and two redirect URLs as a Parcelable, so the values can ride in a
 * fragment's arguments Bundle. writeToParcel writes the three strings in a fixed order, and
 * CREATOR reads them back in that same order.
 */
package by.solrivo.ui.screens.payment.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentInitStripeModel(
    val token: String,
    val cancelUrl: String,
    val successUrl: String
) : BasePaymentModel(), Parcelable {
    /**
     * The write order must match the read order in createFromParcel; swapping two lines would
     * silently exchange the URLs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(cancelUrl)
        parcel.writeString(successUrl)
    }

    companion object CREATOR : Parcelable.Creator<PaymentInitStripeModel> {
        override fun createFromParcel(parcel: Parcel): PaymentInitStripeModel {
            return PaymentInitStripeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentInitStripeModel?> {
            return arrayOfNulls(size)
        }
    }
}
