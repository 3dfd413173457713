package app.promotions.list;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.ui.binding.PromotionBinding;
import app.ui.base.BindingViewHolder;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

public final class PromotionViewHolder extends BindingViewHolder {
    public final PromotionBinding binding;

    public PromotionViewHolder(PromotionBinding promotionBinding, l<? super PromotionDetailsModel, r> clickListener) {
        super(promotionBinding, clickListener);
        i.e(promotionBinding, "binding");
        i.e(clickListener, "clickListener");
        this.binding = promotionBinding;
    }

    @Override
    public void bind(Object o) {
        // Items must be PromotionDetailsModel; anything else throws ClassCastException.
        PromotionDetailsModel promotionDetailsModel = (PromotionDetailsModel) o;
        i.e(promotionDetailsModel, "item");
        this.binding.setPromotion(promotionDetailsModel);
    }
}
