/*
 * Rule kinds as a sealed hierarchy: four singleton objects, plus Other, which keeps any other type
 * as a string. Each subtype supplies its own static CREATOR, so a reader that knows the concrete
 * class can rebuild it, as readParcelable does from the stored class name. Singletons write only a
 * marker int, while Other writes its string.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed class PromotionRuleType : Parcelable {
    /**
     * Money writes 1, and its creator returns the singleton for any non-zero int, so a round trip
     * yields the same object. A 0 would yield null.
     */
    object Money : PromotionRuleType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Money> = object : Parcelable.Creator<Money> {
            override fun createFromParcel(source: Parcel): Money? = with(source) {
                when(source.readInt()) {
                    0 -> null
                    else -> Money
                }
            }

            override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
        }
    }
    /**
     * GiftMoney uses the same marker scheme as Money.
     */
    object GiftMoney : PromotionRuleType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GiftMoney> = object : Parcelable.Creator<GiftMoney> {
            override fun createFromParcel(source: Parcel): GiftMoney? = with(source) {
                when(source.readInt()) {
                    0 -> null
                    else -> GiftMoney
                }
            }

            override fun newArray(size: Int): Array<GiftMoney?> = arrayOfNulls(size)
        }
    }
    /**
     * Other carries the raw type string, and as a data class it compares equal by that string.
     */
    data class Other(val promotionRuleType: String) : PromotionRuleType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(promotionRuleType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
                override fun createFromParcel(source: Parcel): Other = with(source) {
                    // A null string in the parcel throws here instead of building Other.
                    Other(readString()!!)
                }

                override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * PromoPartner follows the Money pattern. The stored class name already identifies the
     * subtype, so the int only decides between the singleton and null.
     */
    object PromoPartner : PromotionRuleType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PromoPartner> = object : Parcelable.Creator<PromoPartner> {
            override fun createFromParcel(source: Parcel): PromoPartner? = with(source) {
                when(source.readInt()) {
                    0 -> null
                    else -> PromoPartner
                }
            }

            override fun newArray(size: Int): Array<PromoPartner?> = arrayOfNulls(size)
        }
    }
    /**
     * Subscription uses the same write-1, read-non-zero marker as the other singletons.
     */
    object Subscription : PromotionRuleType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(source: Parcel): Subscription? = with(source) {
                when(source.readInt()) {
                    0 -> null
                    else -> Subscription
                }
            }

            override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
        }
    }
}
