package app.promotions.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import by.solrivo.domain.models.PromotionDetailsModel;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;
import i0.x.c.k;

import java.io.Serializable;

import org.gotrend.R;

import p0.h.b.f;

import shared.util.text.outline.Outlines;

public final class NavigateToDetailsAction extends k implements l {
    public final PromotionsAdapterInitializer initializer;

    public NavigateToDetailsAction(PromotionsAdapterInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }

    /**
     * Runs when a promotion row is clicked and opens its detail screen.
     */
    @Override
    public Object u(Object o) {
        PromotionDetailsModel promotionDetailsModel = (PromotionDetailsModel) o;
        i.e(promotionDetailsModel, "it");
        NavController navController = f.v(this.initializer.parent);
        i.e(promotionDetailsModel, "promoDetailModel");
        i.e(promotionDetailsModel, "promoDetailModel");
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type that implements both is stored as Parcelable.
        if (Parcelable.class.isAssignableFrom(PromotionDetailsModel.class)) {
            // Same key that PromotionDetailsFragmentArgs.fromBundle reads.
            bundle.putParcelable("promoDetailModel", promotionDetailsModel);
        } else if (Serializable.class.isAssignableFrom(PromotionDetailsModel.class)) {
            bundle.putSerializable("promoDetailModel", (Serializable) (Object) promotionDetailsModel);
        } else {
            throw new UnsupportedOperationException(Outlines.classNameMessage(PromotionDetailsModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The bundle must hold the model, or fromBundle on the detail side throws.
        navController.d(R.id.openPromotionDetailsFragment, bundle, null);
        return r.a;
    }
}
