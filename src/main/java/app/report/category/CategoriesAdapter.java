/*
 * List adapter for report categories. It inflates the category item layout with data binding and
 * wraps each binding in a CategoryViewHolder that carries the click listener. It compares the
 * shown list with an incoming one through CategoryDiffCallback. The items field comes from the
 * base adapter.
 */
package app.report.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding.ReportCategoryBinding;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

public final class CategoriesAdapter extends BindingListAdapter {

  public CategoriesAdapter(Function1 clickListener) {
    super(clickListener);
    Intrinsics.checkNotNullParameter(clickListener, "clickListener");
  }


  @Override
  public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    ReportCategoryBinding binding = (ReportCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_cooperation_category_list, parent, attachToParent, null);
    // Throws a NullPointerException if inflation returned null.
    Intrinsics.checkNotNullExpressionValue(binding, "ItemCooperationCategoryL…er, parent, attachToRoot)");
    return binding;
  }

  @Override
  public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    // The cast relies on the binding having come from inflateBinding above.
    return new CategoryViewHolder((ReportCategoryBinding)binding, clickListener);
  }

  @Override
  public DiffUtil.Callback createDiffCallback(List newItems) {
    Intrinsics.checkNotNullParameter(newItems, "newItems");
    // The old list is the adapter's current items and the new list is the incoming one, so the
    // diff runs from what is shown to what will be shown.
    return new CategoryDiffCallback(items, newItems);
  }
}
