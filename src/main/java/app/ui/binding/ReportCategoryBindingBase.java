/*
 * Abstract binding base that holds a ReportCategoryModel in mModel for subclasses to set through
 * setModel. It declares no views, and DEFAULT_VALUE is a public constant fixed at 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.ReportCategoryModel;

public abstract class ReportCategoryBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReportCategoryModel mModel;

    public ReportCategoryBindingBase(Object bindingComponent, View root, int flag) {
        super(bindingComponent, root, flag);
    }

    public abstract void setModel(ReportCategoryModel reportCategory);
}
