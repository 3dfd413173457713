/*
 * Navigation argument holder that carries one report category into the report form screen.
 * fromBundle rebuilds it from the "reportCategory" key and throws at once if the key is missing,
 * the type cannot be read from a bundle, or the stored value is null. equals, hashCode and
 * toString each use only that one field.
 */
package app.report.form2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import by.solrivo.domain.models.ReportCategoryModel;

import java.io.Serializable;

public final class ReportFormFragmentArgs implements NavArgs {

    public final ReportCategoryModel reportCategory;

    public ReportFormFragmentArgs(ReportCategoryModel reportCategory) {
        this.reportCategory = reportCategory;
    }

    public static final ReportFormFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the bundle can unparcel ReportCategoryModel
        // with this app's classes instead of the framework's.
        bundle.setClassLoader(ReportFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reportCategory")) {
            // This tests the class, not the stored value, so for a given build the result is
            // fixed: either every call passes or every call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ReportCategoryModel.class) ||
                    Serializable.class.isAssignableFrom(ReportCategoryModel.class)) {
                ReportCategoryModel reportCategory = (ReportCategoryModel) bundle.get("reportCategory");
                // A key that is present but holds null is rejected too, so an instance returned by
                // fromBundle never has a null category, though the public constructor accepts one.
                if (reportCategory == null) {
                    throw new IllegalArgumentException("Argument \"reportCategory\" is marked as non-null " +
                            "but was passed a null value.");
                }
                return new ReportFormFragmentArgs(reportCategory);
            } else {
                throw new UnsupportedOperationException(ReportCategoryModel.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reportCategory\" is missing " +
                    "and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReportFormFragmentArgs that = (ReportFormFragmentArgs) object;
        if (reportCategory != null ? !reportCategory.equals(that.reportCategory) :
                that.reportCategory != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null category hashes to 0, which matches equals treating two null categories as equal.
        int result = (reportCategory != null ? reportCategory.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ReportFormFragmentArgs("
                + "reportCategory=" + reportCategory
                + ")";
    }
}
