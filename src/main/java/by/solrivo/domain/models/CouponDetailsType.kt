/*
 * Parcelable closed set of coupon detail kinds; Other carries any further kind as a string.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class CouponDetailsType : Parcelable {

    @Parcelize
    object Money : CouponDetailsType()

    @Parcelize
    object Subscription : CouponDetailsType()

    @Parcelize
    data class Other(val couponDetailsType: String) : CouponDetailsType()
}
