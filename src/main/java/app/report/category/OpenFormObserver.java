/*
 * For each selected category, navigates from the host fragment to the cooperation form. The
 * category travels in a bundle under the key cooperationCategory, which
 * CooperationFormFragmentArgs.fromBundle reads back.
 */
package app.report.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.cooperation.list.CooperationListFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.domain.models.ReportCategoryModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.gotrend.R;

import app.util.Outlines;

public final class OpenFormObserver implements Observer {
   public final CategoriesHost owner;

   @Override
   public void onChanged(Object o) {
      ReportCategoryModel category = (ReportCategoryModel)o;
      NavController navController = NavHostFragment.findNavController(this.owner.fragment);
      Intrinsics.checkNotNullExpressionValue(category, "it");
      Intrinsics.checkNotNullParameter(category, "cooperationCategory");
      Intrinsics.checkNotNullParameter(category, "cooperationCategory");
      Bundle bundle = new Bundle();
      // Parcelable is tried first. If the model is neither Parcelable nor Serializable, an
      // UnsupportedOperationException is thrown and no navigation happens. Both branches use the
      // same key, so a single bundle.get on the form side finds the value either way.
      if (Parcelable.class.isAssignableFrom(ReportCategoryModel.class)) {
         bundle.putParcelable("cooperationCategory", (Parcelable)category);
      } else {
         if (!Serializable.class.isAssignableFrom(ReportCategoryModel.class)) {
            throw new UnsupportedOperationException(Outlines.appendClassName(ReportCategoryModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         bundle.putSerializable("cooperationCategory", (Serializable)(Object)category);
      }

      // The navigation options are null, so the destination's own defaults apply.
      navController.navigate(R.id.openCooperationForm, bundle, null);
   }

   public OpenFormObserver(CategoriesHost host) {
      this.owner = host;
   }

   public OpenFormObserver(CooperationListFragment fragment) {
      this(new CategoriesHost(fragment));
   }
}
