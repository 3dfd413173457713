/*
 * Abstract data-binding base that holds one ReportTypeModelItem in viewModel and has no views.
 * Subclasses set the model through setReport.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.report.form2.ReportTypeModelItem;

public abstract class SingleFieldBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public ReportTypeModelItem viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleFieldBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setReport(@Nullable ReportTypeModelItem viewModel);

}
