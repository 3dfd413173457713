/*
 * Parcelable value pairing a ride count per interval with its DateUnitType interval unit, with
 * equals, hashCode and toString defined over both fields and a CREATOR that rebuilds it from a
 * Parcel.
 */
package app.subscriptions.byType.ui;

import android.os.Parcel;
import android.os.Parcelable;

import by.solrivo.domain.models.DateUnitType;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRideCountItem implements Parcelable {
    public final int rideCountPerInterval;
    public final DateUnitType intervalUnit;

    public SubscriptionRideCountItem(int rideCountPerInterval, DateUnitType intervalUnit) {
        // Rejects a null unit, so intervalUnit is never null, including for instances rebuilt from
        // a Parcel.
        Intrinsics.checkNotNullParameter(intervalUnit, "intervalUnit");
        this.rideCountPerInterval = rideCountPerInterval;
        this.intervalUnit = intervalUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise both fields must match, with the unit
        // compared by equals.
        if (this != other) {
            if (other instanceof SubscriptionRideCountItem) {
                SubscriptionRideCountItem that = (SubscriptionRideCountItem) other;
                if (this.rideCountPerInterval == that.rideCountPerInterval && Intrinsics.areEqual(this.intervalUnit, that.intervalUnit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 before adding the unit hash keeps hashCode consistent with equals; a
        // count of 3 gives 93 plus the unit's hash.
        int result = this.rideCountPerInterval * 31;
        DateUnitType unit = this.intervalUnit;
        int unitHash = 0;
        if (unit != null) {
            unitHash = unit.hashCode();
        }

        return result + unitHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SubscriptionRideCountItem(rideCountPerInterval=");
        builder.append(this.rideCountPerInterval);
        builder.append(", intervalUnit=");
        builder.append(this.intervalUnit);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Field order is the wire format: createFromParcel reads the int first and then the unit,
        // so both sides must change together.
        parcel.writeInt(this.rideCountPerInterval);
        parcel.writeParcelable(this.intervalUnit, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The unit is loaded with this class's class loader; a null unit read here makes the
            // constructor throw.
            return new SubscriptionRideCountItem(in.readInt(), (DateUnitType) in.readParcelable(SubscriptionRideCountItem.class.getClassLoader()));
        }

        @Override
        public Object[] newArray(int size) {
            return new SubscriptionRideCountItem[size];
        }
    }

    public static final Parcelable.Creator<SubscriptionRideCountItem> CREATOR = new Creator();
}
