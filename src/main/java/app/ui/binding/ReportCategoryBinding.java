/*
 * Abstract base binding for a view showing one ReportCategoryModel: mReportCategory holds the
 * model, subclasses implement setReportCategory, and DEFAULT_FLAG is fixed at 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.ReportCategoryModel;

public abstract class ReportCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public ReportCategoryModel mReportCategory;

    static {
        DEFAULT_FLAG = 0;
    }

    public ReportCategoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setReportCategory(ReportCategoryModel reportCategory);
}
