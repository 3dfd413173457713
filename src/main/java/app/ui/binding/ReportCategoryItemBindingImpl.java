/*
 * Binds a report category to a card with an icon and one formatted title. setReportCategory stores
 * mReportCategory and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is present,
 * executeBindings reads the name, description and icon URL, formats name and description through
 * the cooperation_categories_pattern resource as HTML, then loads the icon URL into iconView and
 * puts the text on titleView. setVariable accepts no id, so the category can only arrive through
 * setReportCategory.
 */
package app.ui.binding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import by.solrivo.domain.models.ReportCategoryModel;

import app.binding.adapters.AppExtensionsKt;

import org.gotrend.R;

public class ReportCategoryItemBindingImpl extends ReportCategoryBinding  {

    // views
    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    // variables
    public long dirtyFlags = -1L;

    public ReportCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views come from layout tags with no id map: card, icon and title at indexes 0 to
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReportCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        super(bindingComponent, root, 0);
        cardView = (CardView) viewBindings[0];
        this.cardView.setTag(null);
        iconView = (AppCompatImageView) viewBindings[1];
        this.iconView.setTag(null);
        titleView = (AppCompatTextView) viewBindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setReportCategory(ReportCategoryModel reportCategory) {
        this.mReportCategory = reportCategory;
        synchronized(this) {
            // Example: after setReportCategory only, the flags are 0x1 and 0x1 & 0x3 is nonzero,
            // so executeBindings rebuilds icon and text.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            // The flags are copied and reset together under the lock, so a category set mid-bind
            // raises new bits for the next pass.
            dirtyFlags = 0L;
        }
        ReportCategoryModel reportCategoryObjFieldModel = mReportCategory;
        String reportCategoryModelName = null;
        String reportCategoryModelDescription = null;
        String reportCategoryModelIconUrl = null;
        Spanned categoryText = null;

        // With a null category the pattern is still formatted, with both arguments null, and
        // loadImageUrl is passed a null URL.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (reportCategoryObjFieldModel != null) {
                reportCategoryModelName = reportCategoryObjFieldModel.getName();
                reportCategoryModelDescription = reportCategoryObjFieldModel.getDescription();
                reportCategoryModelIconUrl = reportCategoryObjFieldModel.getIconUrl();
            }
            // name and description are combined into one HTML-formatted text
            categoryText = Html.fromHtml(titleView.getResources().getString(R.string.cooperation_categories_pattern,
                    reportCategoryModelName, reportCategoryModelDescription));
        }
        // The string is resolved from titleView's resources, so it follows the configuration of
        // the view that shows it.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            AppExtensionsKt.loadImageUrl(this.iconView, reportCategoryModelIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryText);
        }
    }
}
