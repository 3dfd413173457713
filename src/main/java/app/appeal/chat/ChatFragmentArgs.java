/*
 * Carries the chat screen's single navigation argument, a non-null AppealModel, and rebuilds it
 * from the Bundle that navigation delivers. fromBundle checks, in order, that the key is present,
 * that AppealModel can be stored in a bundle, and that the stored value is not null, throwing a
 * distinct exception for each failure. equals, hashCode and toString all depend only on
 * appealModel.
 */
package app.appeal.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import by.solrivo.domain.models.AppealModel;

import java.io.Serializable;

import app.util.Outlines;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFragmentArgs implements NavArgs {
    public final AppealModel appealModel;

    public ChatFragmentArgs(AppealModel appealModel) {
        Intrinsics.checkNotNullParameter(appealModel, "appealModel");
        this.appealModel = appealModel;
    }

    public static final ChatFragmentArgs fromBundle(Bundle bundle) {
        if (Outlines.hasArgument(bundle, "bundle", ChatFragmentArgs.class, "appealModel")) {
            // AppealModel must implement Parcelable or Serializable to come back out of a bundle;
            // otherwise an UnsupportedOperationException names the class.
            if (Parcelable.class.isAssignableFrom(AppealModel.class) || Serializable.class.isAssignableFrom(AppealModel.class)) {
                AppealModel appealModel = (AppealModel) bundle.get("appealModel");
                // A key that is present but mapped to null is rejected, keeping the constructor's
                // non-null rule.
                if (appealModel != null) {
                    return new ChatFragmentArgs(appealModel);
                }
                throw new IllegalArgumentException(
                        "Argument \"appealModel\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Outlines.appendClassName(AppealModel.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"appealModel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ChatFragmentArgs) && Intrinsics.areEqual(this.appealModel, ((ChatFragmentArgs) obj).appealModel)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        AppealModel appealModel2 = this.appealModel;
        // Equal args give equal hash codes, since equals and hashCode both use only appealModel.
        return appealModel2 != null ? appealModel2.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = Outlines.builderOf("ChatFragmentArgs(appealModel=");
        builder.append(this.appealModel);
        builder.append(")");
        return builder.toString();
    }
}
