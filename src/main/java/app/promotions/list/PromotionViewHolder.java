/*
 * Binds one promotion row. The holder keeps the typed PromotionBinding, passes the click listener
 * to the BindingViewHolder base, and on each bind sets the item as the binding's promotion.
 */
package app.promotions.list;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.ui.binding.PromotionBinding;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionViewHolder extends BindingViewHolder {
    public final PromotionBinding binding;

    public PromotionViewHolder(PromotionBinding promotionBinding, Function1<? super PromotionDetailsModel, Unit> clickListener) {
        super(promotionBinding, clickListener);
        Intrinsics.checkNotNullParameter(promotionBinding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = promotionBinding;
    }

    @Override
    public void bind(Object o) {
        PromotionDetailsModel promotionDetailsModel = (PromotionDetailsModel) o;
        Intrinsics.checkNotNullParameter(promotionDetailsModel, "item");
        this.binding.setPromotion(promotionDetailsModel);
    }
}
