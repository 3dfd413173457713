/*
 * Holds one report-type row's binding and sets the row's item on it as the report; the click
 * listener goes to the base holder.
 */
package app.report.form2;

import app.ui.binding.SingleFieldBinding;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportTypeViewHolder extends BindingViewHolder {
    public final SingleFieldBinding typeBinding;

    public ReportTypeViewHolder(SingleFieldBinding binding, Function1<? super ReportTypeModelItem, Unit> clickListener) {
        super(binding, clickListener);
        this.typeBinding = binding;
    }

    @Override
    public void bind(Object any) {
        // Any object that is not a ReportTypeModelItem throws ClassCastException here.
        ReportTypeModelItem it = (ReportTypeModelItem) any;
        this.typeBinding.setReport(it);
    }
}
