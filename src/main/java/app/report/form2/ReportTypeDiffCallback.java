/*
 * Diff rules for report-type rows: contents are compared by report type id and checked flag.
 */
package app.report.form2;

import java.util.List;

import app.ui.base.ListDiffCallback;

public final class ReportTypeDiffCallback extends ListDiffCallback<ReportTypeModelItem> {
    public final List<ReportTypeModelItem> newItems;
    /**
     * Both lists are also kept here with their item type so they can be read without casts.
     */
    public final List<ReportTypeModelItem> oldItems;

    public ReportTypeDiffCallback(List<ReportTypeModelItem> oldItems, List<ReportTypeModelItem> newItems) {
        super(oldItems, newItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }


    // Rows match only when both the report type and its checked state are unchanged.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Example: old item with id 7 unchecked and new item with id 7 checked give false, so that
        // row is rebound.
        return this.oldItems.get(oldItemPosition).reportTypeModel.getId() == this.newItems.get(newItemPosition).reportTypeModel.getId() && this.oldItems.get(oldItemPosition).checked == this.newItems.get(newItemPosition).checked;
    }
}
