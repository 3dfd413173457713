/*
 * Carries the ride id for the penalty list screen and reads it from a navigation Bundle under
 * selectedRideId. A missing key throws, and equality, hash and text form follow the single long.
 */
package app.penalties.list;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class PenaltiesListFragmentArgs implements NavArgs {
    public final long selectedRideId;

    public PenaltiesListFragmentArgs(long selectedRideId) {
        this.selectedRideId = selectedRideId;
    }

    public static final PenaltiesListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PenaltiesListFragmentArgs.class.getClassLoader());
        // Bundle.getLong returns 0 for an absent key, so the containsKey check is what makes the
        // argument required. A present value that is not a long still yields 0.
        if (bundle.containsKey("selectedRideId")) {
            return new PenaltiesListFragmentArgs(bundle.getLong("selectedRideId"));
        }
        throw new IllegalArgumentException("Required argument \"selectedRideId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PenaltiesListFragmentArgs) && this.selectedRideId == ((PenaltiesListFragmentArgs) obj).selectedRideId;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low halves of the value: 5 hashes to 5, and -1 hashes to
        // 0.
        return Long.hashCode(this.selectedRideId);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PenaltiesListFragmentArgs(selectedRideId=");
        builder.append(this.selectedRideId);
        builder.append(")");
        return builder.toString();
    }
}
