/*
 * View holder that shows one report category by handing it to the row's data binding. The click
 * handler goes to the base holder.
 */
package app.report.category;

import by.solrivo.domain.models.ReportCategoryModel;

import app.ui.binding.ReportCategoryBinding;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends BindingViewHolder {
   public final ReportCategoryBinding categoryBinding;

   public CategoryViewHolder(ReportCategoryBinding binding, Function1<? super ReportCategoryModel, Unit> clickHandler) {
      super(binding, clickHandler);
      this.categoryBinding = binding;
   }

   @Override
   public void bind(Object o) {
      // An item that is not a category fails this cast with a ClassCastException before the null
      // check runs.
      ReportCategoryModel item = (ReportCategoryModel) o;
      Intrinsics.checkNotNullParameter(item, "item");
      this.categoryBinding.setReportCategory(item);
   }
}
