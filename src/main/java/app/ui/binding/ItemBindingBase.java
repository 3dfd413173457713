/*
 * Abstract data-binding base for a layout bound to a ReportPhotoModelItem; it only passes its
 * constructor arguments to ViewDataBinding and leaves storing the view model to each subclass's
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.report.form2.ReportPhotoModelItem;

public abstract class ItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReportPhotoModelItem viewModel;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ReportPhotoModelItem viewModel);
}
