/*
 * Serves as the click callback for a promotion in the list. Given the tapped details model, it
 * finds the NavController of the initializer's parent fragment, packs the model into a Bundle
 * under "promoDetailModel" and navigates with the openPromotionDetailsFragment action. The key
 * matches the one PromotionDetailsFragmentArgs.fromBundle reads, so the details screen can rebuild
 * its argument from this bundle. Changing the key on only one side breaks that lookup.
 */
package app.promotions.list;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import by.solrivo.domain.models.PromotionDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import org.gotrend.R;


import app.util.Outlines;

public final class NavigateToDetailsAction extends Lambda<Unit> implements Function1<PromotionDetailsModel, Unit> {
    public final PromotionsAdapterInitializer initializer;

    public NavigateToDetailsAction(PromotionsAdapterInitializer initializer) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.initializer = initializer;
    }

    @Override
    public Unit invoke(PromotionDetailsModel o) {
        PromotionDetailsModel promotionDetailsModel = (PromotionDetailsModel) o;
        Intrinsics.checkNotNullParameter(promotionDetailsModel, "it");
        NavController navController = NavHostFragment.findNavController(this.initializer.parent);
        Intrinsics.checkNotNullParameter(promotionDetailsModel, "promoDetailModel");
        Intrinsics.checkNotNullParameter(promotionDetailsModel, "promoDetailModel");
        Bundle bundle = new Bundle();
        // Parcelable takes priority when the model is both Parcelable and Serializable. A model
        // that is neither throws UnsupportedOperationException before any navigation happens.
        if (Parcelable.class.isAssignableFrom(PromotionDetailsModel.class)) {
            bundle.putParcelable("promoDetailModel", promotionDetailsModel);
        } else if (Serializable.class.isAssignableFrom(PromotionDetailsModel.class)) {
            bundle.putSerializable("promoDetailModel", (Serializable) (Object) promotionDetailsModel);
        } else {
            throw new UnsupportedOperationException(Outlines.classNameMessage(PromotionDetailsModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        navController.navigate(R.id.openPromotionDetailsFragment, bundle, null);
        // Returns Unit because the listener type is a Kotlin function returning Unit.
        return Unit.INSTANCE;
    }
}
