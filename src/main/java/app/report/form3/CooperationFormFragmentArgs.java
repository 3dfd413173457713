/*
 * Typed navigation argument for the cooperation form, made of one required, non-null category.
 * fromBundle reads it from the bundle written by the list screen. Two instances are equal, and
 * hash alike, when their categories are equal.
 */
package app.report.form3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import by.solrivo.domain.models.ReportCategoryModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.util.Outlines;

public final class CooperationFormFragmentArgs implements NavArgs {

  public final ReportCategoryModel cooperationCategory;

  public CooperationFormFragmentArgs(ReportCategoryModel cooperationCategory) {
    Intrinsics.checkNotNullParameter(cooperationCategory, "cooperationCategory");
    this.cooperationCategory = cooperationCategory;
  }


  public static final CooperationFormFragmentArgs fromBundle(Bundle bundle) {
    // The checks run in this order so each case gets its own error: the key is absent, then the
    // model type cannot go in a bundle, then the key is present but holds null.
    if (!Outlines.hasArgument(bundle, "bundle", CooperationFormFragmentArgs.class, "cooperationCategory"))
      throw new IllegalArgumentException("Required argument \"cooperationCategory\" is missing and does not have an android:defaultValue");
    if (!Parcelable.class.isAssignableFrom(ReportCategoryModel.class) && !Serializable.class.isAssignableFrom(ReportCategoryModel.class))
      throw new UnsupportedOperationException(Outlines.appendClassName(ReportCategoryModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    // bundle.get returns the stored object whether it was put as Parcelable or Serializable, so
    // one read covers both.
    ReportCategoryModel cooperationCategory = (ReportCategoryModel)bundle.get("cooperationCategory");
    if (cooperationCategory == null)
      throw new IllegalArgumentException("Argument \"cooperationCategory\" is marked as non-null but was passed a null value.");

    return new CooperationFormFragmentArgs(cooperationCategory);
  }

  @Override
  public boolean equals(final Object o) {
    // The same instance is equal at once; otherwise equality needs the same class and equal
    // categories.
    if (this != o) {
      if (o instanceof CooperationFormFragmentArgs) {
        CooperationFormFragmentArgs other = (CooperationFormFragmentArgs)o;
        if (Intrinsics.areEqual(this.cooperationCategory, other.cooperationCategory)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    ReportCategoryModel category = this.cooperationCategory;
    // A null category hashes to 0.
    return category != null ? category.hashCode() : 0;
  }


  @Override
  public String toString() {
    return Outlines.builderOf("CooperationFormFragmentArgs(cooperationCategory=").append(this.cooperationCategory).append(")").toString();
  }

}
