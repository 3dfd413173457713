/*
 * Holds the one required history entry of the history details screen and rebuilds it from a
 * navigation bundle. fromBundle throws when the key is absent, when the entry's type is neither
 * Parcelable nor Serializable, or when the stored value is null. toString, hashCode and equals
 * look only at the wrapped entry.
 */
package app.history.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import by.solrivo.domain.models.HistoryListModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the history details screen.
 *
 * @property historyListModel The history details model
 */
public final class HistoryDetailsFragmentArgs implements NavArgs {
    public final HistoryListModel historyListModel;

    public HistoryDetailsFragmentArgs(HistoryListModel historyListModel) {
        Intrinsics.checkNotNullParameter(historyListModel, "historyListModel");
        this.historyListModel = historyListModel;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder("HistoryDetailsFragmentArgs(historyListModel=")).append(this.historyListModel);
        return builder.append(")").toString();
    }

    public int hashCode() {
        HistoryListModel model = this.historyListModel;
        // Returns 0 only for a null entry, which the constructor never allows.
        return model != null ? model.hashCode() : 0;
    }

    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise both objects must be args objects with equal
        // entries.
        if (this != other) {
            if (other instanceof HistoryDetailsFragmentArgs) {
                HistoryDetailsFragmentArgs args = (HistoryDetailsFragmentArgs) other;
                if (Intrinsics.areEqual(this.historyListModel, args.historyListModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final HistoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the bundle find the app's model class when it reads the stored value.
        bundle.setClassLoader(HistoryDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("historyListModel")) {
            HistoryListModel historyListModel;
            // Casting is allowed only for a bundle-storable type, and any other type throws even
            // though the key exists.
            if (Parcelable.class.isAssignableFrom(HistoryListModel.class) || (Serializable.class.isAssignableFrom(HistoryListModel.class))) {
                historyListModel = (HistoryListModel) bundle.get("historyListModel");
            } else{
                throw new UnsupportedOperationException(HistoryListModel.class.getName()+ " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null fails here with its own message.
            if (historyListModel == null) {
                throw new IllegalArgumentException("Argument \"historyListModel\" is marked as non-null but was passed a null value.");
            } else {
                return new HistoryDetailsFragmentArgs(historyListModel);
            }
        } else {
            // An absent key fails because the argument has no default value.
            throw new IllegalArgumentException("Required argument \"historyListModel\" is missing and does not have an android:defaultValue");
        }
    }
}
