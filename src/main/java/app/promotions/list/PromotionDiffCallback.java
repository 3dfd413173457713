package app.promotions.list;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.ui.base.ListDiffCallback;

import i0.x.c.i;

import java.util.List;

/**
 * Keeps its own references to both lists because b reads items from them by position.
 */
public final class PromotionDiffCallback extends ListDiffCallback<PromotionDetailsModel> {
    public final List<PromotionDetailsModel> newItems;
    public final List<PromotionDetailsModel> oldItems;

    public PromotionDiffCallback(List<PromotionDetailsModel> oldItems, List<PromotionDetailsModel> newItems) {
        super(oldItems, newItems);
        i.e(oldItems, "oldItems");
        i.e(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        PromotionDetailsModel promotionDetailsModel = this.oldItems.get(oldItemPosition);
        PromotionDetailsModel promotionDetailsModel2 = this.newItems.get(newItemPosition);
        // The result depends only on the two models at these positions.
        return i.a(promotionDetailsModel, promotionDetailsModel2);
    }
}
