/*
 * Card networks and wallets as singletons, with Other for anything else, and Parcelize makes every
 * subtype parcelable. Other compares by its string, so Other("X") equals Other("X"), while each
 * object equals only itself.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PaymentCardType : Parcelable {

    object Visa : PaymentCardType()

    object MasterCard : PaymentCardType()

    object AMEX : PaymentCardType()

    object DCL : PaymentCardType()

    object JCB : PaymentCardType()

    object BelCard : PaymentCardType()

    object ApplePay : PaymentCardType()

    object GooglePay : PaymentCardType()

    object SamsungPay : PaymentCardType()

    /**
     * Keeps the server's card type string as it came, or "" when the number gave no guess.
     */
    data class Other(val paymentCardType: String) : PaymentCardType()
}
