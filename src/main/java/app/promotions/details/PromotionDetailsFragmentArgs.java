/*
 * Carries the one required navigation argument of the promotion details screen: the promotion
 * details model, stored in a Bundle under the key "promoDetailModel". fromBundle checks for the
 * key, reads the value and rejects null, so arguments built there always hold a model. The
 * constructor applies the same not-null rule. equals, hashCode and toString all work from that
 * single model.
 */
package app.promotions.details;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import by.solrivo.domain.models.PromotionDetailsModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.util.Outlines;

public final class PromotionDetailsFragmentArgs implements NavArgs {
    public final PromotionDetailsModel promotionDetailModel;

    public PromotionDetailsFragmentArgs(PromotionDetailsModel promoDetailModel) {
        Intrinsics.checkNotNullParameter(promoDetailModel, "promoDetailModel");
        this.promotionDetailModel = promoDetailModel;
    }

    /**
     * Throws IllegalArgumentException when Outlines.hasArgument reports no "promoDetailModel"
     * argument or when the stored value is null. Throws UnsupportedOperationException when the
     * model type is neither Parcelable nor Serializable.
     */
    public static final PromotionDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!Outlines.hasArgument(bundle, "bundle", PromotionDetailsFragmentArgs.class, "promoDetailModel")) {
            throw new IllegalArgumentException("Required argument \"promoDetailModel\" is missing and does not have an android:defaultValue");
        }
        // The check looks at the model class, not at the stored value, so every call takes the
        // same branch.
        if (Parcelable.class.isAssignableFrom(PromotionDetailsModel.class) || Serializable.class.isAssignableFrom(PromotionDetailsModel.class)) {
            PromotionDetailsModel promotionDetailsModel = (PromotionDetailsModel) bundle.get("promoDetailModel");
            if (promotionDetailsModel == null) {
                throw new IllegalArgumentException("Argument \"promoDetailModel\" is marked as non-null but was passed a null value.");
            }
            return new PromotionDetailsFragmentArgs(promotionDetailsModel);
        }
        throw new UnsupportedOperationException(Outlines.classNameMessage(PromotionDetailsModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PromotionDetailsFragmentArgs promotionDetailsFragmentArgs = (PromotionDetailsFragmentArgs) obj;
        PromotionDetailsModel promotionDetailsModel = this.promotionDetailModel;
        // Two instances are equal when their models are equal by equals, and a null model matches
        // only another null model.
        return promotionDetailsModel == null ? promotionDetailsFragmentArgs.promotionDetailModel == null : promotionDetailsModel.equals(promotionDetailsFragmentArgs.promotionDetailModel);
    }

    @Override
    public int hashCode() {
        PromotionDetailsModel promotionDetailsModel = this.promotionDetailModel;
        // Follows the same rule as equals: the model's hash, or 0 for a null model.
        return promotionDetailsModel != null ? promotionDetailsModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = Outlines.builder("PromotionDetailsFragmentArgs(promoDetailModel=");
        builder.append(this.promotionDetailModel);
        builder.append(")");
        return builder.toString();
    }
}
