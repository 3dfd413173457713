/*
 * Holds one entry of the subscriptions-by-type list and makes it Parcelable by hand. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: title, type,
 * description, counted vehicle types, counted ride counts, priceFrom, then counted subscriptions.
 * Each list is written as a size followed by that many elements. The CREATOR companion routes
 * unparceling to the Parcel constructor.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType

import android.os.Parcel
import android.os.Parcelable
import app.subscriptions.byType.ui.SubscriptionRideCountItem
import by.solrivo.domain.models.SubscriptionModel
import by.solrivo.domain.models.SubscriptionType
import by.solrivo.domain.models.VehicleType

data class SubscriptionByTypeItem(
    val title: String,
    @JvmField val subscriptionType: SubscriptionType,
    val description: String,
    @JvmField val vehicleTypes: List<VehicleType>,
    val rideCount: List<SubscriptionRideCountItem>,
    @JvmField val priceFrom: String,
    @JvmField val subscriptions: List<SubscriptionModel>
) : Parcelable {

    /**
     * Each !! throws NullPointerException if a value comes back null. Because the declared fields
     * are non-null, a parcel written by writeToParcel does not produce null here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable<SubscriptionType>(SubscriptionByTypeItem::class.java.classLoader)!!,
            parcel.readString()!!,
            ArrayList<VehicleType>().apply {
                // The size written before the list decides the loop count; for example, a stored 2
                // reads exactly two VehicleType parcelables.
                val vehicleTypesSize = parcel.readInt()
                repeat(vehicleTypesSize) {
                    add(
                        parcel.readParcelable<VehicleType>(SubscriptionByTypeItem::class.java.classLoader)!!
                    )
                }
            },
            ArrayList<SubscriptionRideCountItem>().apply {
                val rideCountSize = parcel.readInt()
                repeat(rideCountSize) {
                    // Ride counts are written with writeToParcel, with no class name ahead of
                    // them, so they are read back through CREATOR directly rather than
                    // readParcelable.
                    add(SubscriptionRideCountItem.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            ArrayList<SubscriptionModel>().apply {
                val subscriptionsSize = parcel.readInt()
                repeat(subscriptionsSize) {
                    // Read the same way as ride counts, because subscriptions are written with
                    // their own writeToParcel.
                    add(SubscriptionModel.CREATOR.createFromParcel(parcel))
                }
            }
        )

    /**
     * Any change to the field order or count encoding here must be matched in the Parcel
     * constructor, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            // writeParcelable stores the class name too, which is why the reader passes a class
            // loader to readParcelable.
            writeParcelable(subscriptionType, flags)
            writeString(description)
            writeInt(vehicleTypes.size)
            vehicleTypes.forEach { vehicleType ->
                writeParcelable(vehicleType, flags)
            }
            writeInt(rideCount.size)
            rideCount.forEach { subscriptionRideCount ->
                subscriptionRideCount.writeToParcel(parcel, 0)
            }
            writeString(priceFrom)
            writeInt(subscriptions.size)
            subscriptions.forEach { subscription ->
                subscription.writeToParcel(parcel, 0)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionByTypeItem> {
        override fun createFromParcel(parcel: Parcel): SubscriptionByTypeItem {
            return SubscriptionByTypeItem(parcel)
        }

        /**
         * Leaves every slot null for the caller to fill.
         */
        override fun newArray(size: Int): Array<SubscriptionByTypeItem?> {
            return arrayOfNulls(size)
        }
    }
}
