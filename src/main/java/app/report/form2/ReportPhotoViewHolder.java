/*
 * Holds one photo row's binding and, on bind, sets the row's item as the binding's view model; the
 * click listener goes to the base holder.
 */
package app.report.form2;

import app.ui.binding.ItemBindingBase;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportPhotoViewHolder extends BindingViewHolder {
    public final ItemBindingBase photoBinding;

    public ReportPhotoViewHolder(ItemBindingBase binding, Function1<? super ReportPhotoModelItem, Unit> clickListener) {
        super(binding, clickListener);
        this.photoBinding = binding;
    }

    @Override
    public void bind(Object any) {
        // Any object that is not a ReportPhotoModelItem throws ClassCastException here.
        ReportPhotoModelItem it = (ReportPhotoModelItem) any;
        this.photoBinding.setViewModel(it);
    }
}
