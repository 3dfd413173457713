/*
 * Diff callback for category lists. Two rows have the same contents when their models are equal by
 * equals; the item identity check comes from the base callback.
 */
package app.report.category;

import by.solrivo.domain.models.ReportCategoryModel;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryDiffCallback extends ListDiffCallback<ReportCategoryModel> {
   public final List<ReportCategoryModel> oldItems;
   public final List<ReportCategoryModel> newItems;

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Both positions index into the lists passed to the constructor, so each must be in range of
      // its own list.
      return Intrinsics.areEqual((ReportCategoryModel)this.oldItems.get(oldItemPosition), (ReportCategoryModel)this.newItems.get(newItemPosition));
   }

   public CategoryDiffCallback(List<ReportCategoryModel> oldItems, List<ReportCategoryModel> newItems) {
      super(oldItems, newItems);
      Intrinsics.checkNotNullParameter(oldItems, "oldItems");
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      this.oldItems = oldItems;
      this.newItems = newItems;
   }
}
