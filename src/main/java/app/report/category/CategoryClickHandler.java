/*
 * Click callback for a category row. It looks up the list screen's binding and posts the clicked
 * category to the bound view model's one-shot selection event.
 */
package app.report.category;

import by.solrivo.domain.models.ReportCategoryModel;

import app.ui.binding.CooperationListBinding;

import by.solrivo.ui.screens.cooperation.list.CooperationListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {
   public final CategoriesScreen outer;

   @Override
   public final Object invoke(Object o) {
      ReportCategoryModel it = (ReportCategoryModel)o;
      Intrinsics.checkNotNullParameter(it, "it");
      CooperationListBinding binding = this.outer.fragment.binding;
      // A binding that was never set throws an uninitialized-property error, so the throw null
      // after it is not reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      CategoriesViewModel viewModel = binding.cooperation;
      // With no view model bound, the click is dropped and Unit is still returned.
      if (viewModel != null) {
         Intrinsics.checkNotNullParameter(it, "reportCategoryModel");
         viewModel.mutableSelectedCategory.setValue(it);
      }
      return Unit.INSTANCE;
   }

   public CategoryClickHandler(CategoriesScreen screen) {
      super(1);
      this.outer = screen;
   }

   public CategoryClickHandler(CooperationListFragment fragment) {
      this(new CategoriesScreen(fragment));
   }
}
