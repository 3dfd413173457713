/*
 * Compares the old and new promotion lists for a RecyclerView diff, keeping its own references to
 * both lists to judge row content.
 */
package app.promotions.list;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PromotionDiffCallback extends ListDiffCallback<PromotionDetailsModel> {
    public final List<PromotionDetailsModel> newItems;
    public final List<PromotionDetailsModel> oldItems;

    public PromotionDiffCallback(List<PromotionDetailsModel> oldItems, List<PromotionDetailsModel> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PromotionDetailsModel promotionDetailsModel = this.oldItems.get(oldItemPosition);
        PromotionDetailsModel promotionDetailsModel2 = this.newItems.get(newItemPosition);
        return Intrinsics.areEqual(promotionDetailsModel, promotionDetailsModel2);
    }
}
