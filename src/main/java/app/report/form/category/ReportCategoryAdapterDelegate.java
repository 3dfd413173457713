/*
 * Fills in the BindingListAdapter hooks for report categories: how to inflate a row binding, which
 * holder wraps it, and how to diff the current items against a new list. The click listener goes
 * to the base class unchanged, and createViewHolder receives a listener and wires it into each
 * ReportCategoryViewHolder.
 */
package app.report.form.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import by.solrivo.domain.models.ReportCategoryModel;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ReportCategoryBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;


public final class ReportCategoryAdapterDelegate extends BindingListAdapter<ReportCategoryModel, ReportCategoryBindingBase> {
    public ReportCategoryAdapterDelegate(Function1<? super ReportCategoryModel, Unit> clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder<ReportCategoryModel, ReportCategoryBindingBase> createViewHolder(ReportCategoryBindingBase reportCategoryBindingBase, Function1<? super ReportCategoryModel, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(reportCategoryBindingBase, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Every row uses the same holder type, so no view type dispatch is needed.
        return new ReportCategoryViewHolder(reportCategoryBindingBase, clickListener);
    }

    @Override
    public ReportCategoryBindingBase inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Uses the item_report_category_list layout with the default binding component;
        // attachToRoot comes from the caller and is not fixed here.
        ReportCategoryBindingBase binding = (ReportCategoryBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.item_report_category_list, viewGroup, attachToRoot, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemReportCategoryListBi…er, parent, attachToRoot)");
        return binding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        // Pairs the adapter's current items with the incoming list; row contents count as equal
        // only when the models are equal.
        return new ReportCategoryDiffCallback(items, list);
    }
}
