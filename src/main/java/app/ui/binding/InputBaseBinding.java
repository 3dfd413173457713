/*
 * Holds the views of a report form's input section along with a ReportFormViewModel, and leaves
 * the binding logic and setViewModel to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.report.form3.ReportFormViewModel;

import by.solrivo.ui.views.TextInputEditTextBackEvent;

public abstract class InputBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final TextInputEditTextBackEvent inputField;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView errorText;
    /**
     * Null until something assigns it, so code reading it must handle the missing model.
     */
    public ReportFormViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding, which reserves that many observer slots for
     * LiveData or observable fields the subclass registers.
     */
    public InputBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, TextInputEditTextBackEvent inputField, AppCompatImageButton clearButton, AppCompatImageView iconView, ConstraintLayout container, View divider, ConstraintLayout inputLayout, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.container = container;
        this.errorText = errorText;
    }

    /**
     * The argument may be null per its annotation, so implementations must handle clearing the
     * model.
     */
    public abstract void setViewModel(@Nullable ReportFormViewModel viewModel);
}
