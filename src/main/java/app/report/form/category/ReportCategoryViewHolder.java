/*
 * Row holder for a report category; the base class takes the binding and the click listener, and
 * bind only sets the model on the binding.
 */
package app.report.form.category;

import by.solrivo.domain.models.ReportCategoryModel;

import app.ui.base.BindingViewHolder;
import app.ui.binding.ReportCategoryBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportCategoryViewHolder extends BindingViewHolder<ReportCategoryModel, ReportCategoryBindingBase> {
    public final ReportCategoryBindingBase binding;

    public ReportCategoryViewHolder(ReportCategoryBindingBase reportCategoryBindingBase, Function1<? super ReportCategoryModel, Unit> clickListener) {
        super(reportCategoryBindingBase, clickListener);
        // Kept with its concrete type so that bind can call setModel.
        this.binding = reportCategoryBindingBase;
    }

    @Override
    public void bind(ReportCategoryModel reportCategoryModel) {
        this.binding.setModel(reportCategoryModel);
    }
}
