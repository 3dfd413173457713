/*
 * Abstract base binding for a list screen with a back button, a LinearLayout container and a
 * RecyclerView, which the constructor keeps in final fields. A ReportCategoryViewModel is held in
 * mItemList, and setItemList is left to subclasses. getItemListModel returns that model, and
 * getRvReportList returns the same RecyclerView held in recyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.form.category.ReportCategoryViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    protected ReportCategoryViewModel mItemList;

    public ListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, LinearLayout container, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setItemList(ReportCategoryViewModel itemListModel);

    /**
     * Returns null until a subclass assigns mItemList.
     */
    public ReportCategoryViewModel getItemListModel() { return mItemList; }

    public RecyclerView getRvReportList() { return recyclerView; }
}
