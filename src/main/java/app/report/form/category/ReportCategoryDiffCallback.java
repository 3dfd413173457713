/*
 * Diff rules for category lists: contents match only when the two models are equal, and the item
 * identity check is left to ListDiffCallback.
 */
package app.report.form.category;

import by.solrivo.domain.models.ReportCategoryModel;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportCategoryDiffCallback extends ListDiffCallback<ReportCategoryModel> {
    public final List<ReportCategoryModel> oldItems;
    public final List<ReportCategoryModel> newItems;

    public ReportCategoryDiffCallback(List<ReportCategoryModel> list, List<ReportCategoryModel> list2) {
        super(list, list2);
        // Kept here as well as in the base class so that this class can index both lists directly.
        this.oldItems = list;
        this.newItems = list2;
    }

    // items are the same when they are equal
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }
}
