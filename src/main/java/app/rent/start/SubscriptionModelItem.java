/*
 * Pairs a SubscriptionModel with a mutable checked flag and makes the pair Parcelable. equals and
 * hashCode cover both fields, so selection state is part of an item's identity. In the parcel, the
 * nested model comes first, followed by the flag as an int (1 or 0). The Creator reads them back
 * in that same order.
 */
package app.rent.start;

import android.os.Parcel;
import android.os.Parcelable;

import by.solrivo.domain.models.SubscriptionModel;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionModelItem implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator<SubscriptionModelItem> CREATOR = new Creator();
    public final SubscriptionModel subscriptionModel;
    /**
     * Changing this after the item is stored in a hash-based collection changes its hashCode;
     * SubscriptionSelectAction builds new items instead of mutating them.
     */
    public boolean checked;

    public static final class Creator implements Parcelable.Creator<SubscriptionModelItem> {
        @Override
        public final SubscriptionModelItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The read order must mirror writeToParcel: the model first, then the int flag. Any
            // nonzero int reads back as checked.
            return new SubscriptionModelItem((SubscriptionModel) SubscriptionModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public SubscriptionModelItem[] newArray(int size) {
            return new SubscriptionModelItem[size];
        }
    }

    public SubscriptionModelItem(SubscriptionModel subscriptionModel, boolean checked) {
        this.subscriptionModel = subscriptionModel;
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Equal only if the other object is a SubscriptionModelItem whose model and flag both
            // match.
            return (o instanceof SubscriptionModelItem) && Intrinsics.areEqual(this.subscriptionModel, ((SubscriptionModelItem) o).subscriptionModel) && this.checked == ((SubscriptionModelItem) o).checked;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SubscriptionModel subscriptionModel = this.subscriptionModel;
        // Example: a model hash of 7 with checked true gives 7*31+1 = 218; a null model
        // contributes 0.
        return ((subscriptionModel != null ? subscriptionModel.hashCode() : 0) * 31) + (this.checked ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionModelItem(subscriptionModel=");
        sb.append(this.subscriptionModel);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The nested model writes itself with flags 0, before the flag, matching the order
        // createFromParcel reads.
        this.subscriptionModel.writeToParcel(parcel, 0);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
