package app.report.form.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.ReportCategoryModel;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ReportCategoryBindingBase;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

import java.util.List;

import org.gotrend.R;

import p0.u.b.k;

/**
 * List adapter for report categories. It supplies the holder, the inflated row layout and the diff
 * rule.
 */
public final class ReportCategoryAdapterDelegate extends BindingListAdapter<ReportCategoryModel, ReportCategoryBindingBase> {
    public ReportCategoryAdapterDelegate(l<? super ReportCategoryModel, r> clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder<ReportCategoryModel, ReportCategoryBindingBase> createViewHolder(ReportCategoryBindingBase reportCategoryBindingBase, l<? super ReportCategoryModel, r> clickListener) {
        i.e(reportCategoryBindingBase, "binding");
        i.e(clickListener, "clickListener");
        return new ReportCategoryViewHolder(reportCategoryBindingBase, clickListener);
    }

    @Override
    public ReportCategoryBindingBase inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        i.e(layoutInflater, "inflater");
        i.e(viewGroup, "parent");
        int ignored = ReportCategoryBindingBase.J;
        p0.k.d defaultComponent = p0.k.f.a;
        // The cast fails if item_report_category_list does not produce a
        // ReportCategoryBindingBase.
        ReportCategoryBindingBase binding = (ReportCategoryBindingBase) ViewDataBinding.k(layoutInflater, R.layout.item_report_category_list, viewGroup, attachToRoot, null);
        i.d(binding, "ItemReportCategoryListBi…er, parent, attachToRoot)");
        return binding;
    }

    @Override
    public k.b_2 createDiffCallback(List<ReportCategoryModel> list) {
        i.e(list, "newItems");
        // Diffs the adapter's current items against the incoming list. items is read from the base
        // adapter at call time.
        return new ReportCategoryDiffCallback(items, list);
    }
}
