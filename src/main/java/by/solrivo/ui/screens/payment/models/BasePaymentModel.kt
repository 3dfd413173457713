/*
 * Common Parcelable parent of the payment init models.
 */
package by.solrivo.ui.screens.payment.models

import android.os.Parcelable

/**
 * What an init call returns: each payment screen reads its own subclass from the
 * "paymentInitModel" argument.
 */
abstract class BasePaymentModel : Parcelable {
    /**
     * None of the models hold file descriptors, so every subclass reports 0.
     */
    override fun describeContents(): Int = 0
}
