/*
 * Carries the single required Rides argument of the pay-debt detail screen, either built directly
 * or read back from a navigation Bundle with fromBundle. Equality, hashing and text form all rest
 * on that one value.
 */
package app.paydebt.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import by.solrivo.domain.models.Rides;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PayDebtDetailFragmentArgs implements NavArgs {
    public final Rides rides;

    public PayDebtDetailFragmentArgs(Rides rides) {
        Intrinsics.checkNotNullParameter(rides, "rides");
        this.rides = rides;
    }

    /**
     * Fails with IllegalArgumentException when the rides key is absent or maps to null, so a
     * caller always gets an instance holding a non-null Rides.
     */
    public static final PayDebtDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can rebuild the Rides object it
        // holds.
        bundle.setClassLoader(PayDebtDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("rides")) {
            // Checks that Rides can be stored in a Bundle at all; the check is on the class, so it
            // passes or fails the same way on every call.
            if (!Parcelable.class.isAssignableFrom(Rides.class) && !Serializable.class.isAssignableFrom(Rides.class)) {
                throw new UnsupportedOperationException(Rides.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Rides rides = (Rides) bundle.get("rides");
            if (rides != null) {
                return new PayDebtDetailFragmentArgs(rides);
            }
            throw new IllegalArgumentException("Argument \"rides\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"rides\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayDebtDetailFragmentArgs)) return false;
        PayDebtDetailFragmentArgs item = (PayDebtDetailFragmentArgs) other;
        return Intrinsics.areEqual(this.rides, item.rides);
    }

    public int hashCode() {
        Rides rides = this.rides;
        return rides != null ? rides.hashCode() : 0;
    }

    public String toString() {
        return "PayDebtDetailFragmentArgs(rides=" + this.rides + ")";
    }

}
