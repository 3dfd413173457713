/*
 * Carries the penalty passed to the details screen and reads it back from a navigation Bundle
 * under the key selectedPenaltyModel. PenaltiesListItemClickAction writes that same key.
 * fromBundle rejects a missing key, a null value, or a model type that can be neither parcelled
 * nor serialized. Equality, hashing and text form follow the single model.
 */
package app.penalties.details;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import by.solrivo.domain.models.PenaltyModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PenaltiesDetailsFragmentArgs implements NavArgs {
    public final PenaltyModel selectedPenaltyModel;

    public PenaltiesDetailsFragmentArgs(PenaltyModel penaltyModel) {
        // A null model throws a NullPointerException, so selectedPenaltyModel is non-null in every
        // instance.
        Intrinsics.checkNotNullParameter(penaltyModel, "selectedPenaltyModel");
        this.selectedPenaltyModel = penaltyModel;
    }

    public static final PenaltiesDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can unmarshal PenaltyModel, an app class,
        // when it is read below.
        bundle.setClassLoader(PenaltiesDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("selectedPenaltyModel")) {
            throw new IllegalArgumentException("Required argument \"selectedPenaltyModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PenaltyModel.class) || Serializable.class.isAssignableFrom(PenaltyModel.class)) {
            // bundle.get returns the raw stored object, so a key that is present but mapped to
            // null reaches the null check below.
            PenaltyModel penaltyModel = (PenaltyModel) bundle.get("selectedPenaltyModel");
            if (penaltyModel != null) {
                return new PenaltiesDetailsFragmentArgs(penaltyModel);
            }
            throw new IllegalArgumentException("Argument \"selectedPenaltyModel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PenaltyModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PenaltiesDetailsFragmentArgs) && Intrinsics.areEqual(this.selectedPenaltyModel, ((PenaltiesDetailsFragmentArgs) obj).selectedPenaltyModel);
        }
        return true;
    }

    /**
     * The hash is the model's own hash, consistent with equals comparing only the model.
     */
    public int hashCode() {
        PenaltyModel penaltyModel = this.selectedPenaltyModel;
        if (penaltyModel != null) {
            return penaltyModel.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PenaltiesDetailsFragmentArgs(selectedPenaltyModel=");
        builder.append(this.selectedPenaltyModel);
        builder.append(")");
        return builder.toString();
    }
}
