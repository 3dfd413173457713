/*
 * Binds a ReportTypeModelItem to a selectable row made of a background, a name and an icon.
 * setReport marks bit 1 and invalidateAll marks bit 2, each requesting a rebind. When either bit
 * is set, executeBindings reads the item's model and checked state and applies the name, a
 * background chosen by the checked state, and the icon visibility. The item is held in the
 * viewModel field inherited from SingleFieldBinding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.report.form2.ReportTypeModelItem;

import by.solrivo.domain.models.ReportTypeModel;

import org.gotrend.R;

public class ReportTypeItemBinding extends SingleFieldBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    /**
     * Pending change bits: 1 report set, 2 full invalidation; the constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView nameText;

    public ReportTypeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: the container, name and icon are tagged views at slots 0, 1
        // and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped before the base class is set up.
    private ReportTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (LinearLayout) bindings[0];
        container.setTag((Object) null);
        nameText = (AppCompatTextView) bindings[1];
        nameText.setTag((Object) null);
        iconView = (ImageView) bindings[2];
        iconView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable containerBg = null;
        ReportTypeModel modelModel = null;
        ReportTypeModelItem report = this.viewModel;
        int iconVisibility = 0;

        // A null report leaves isChecked false and the model null, so the row gets the plain
        // background, a null name and an invisible icon.
        if ((dirtyFlags & 3L) != 0L) {
            boolean isChecked = false;
            if (report != null) {
                modelModel = report.reportTypeModel;
                isChecked = report.checked;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isChecked) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }

            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isChecked) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }

            }
            // INVISIBLE rather than GONE keeps the icon's space in the row's LinearLayout.
            // Example: checked true gives the yellow-stroke background and a visible icon; false
            // gives the plain stroke and a hidden icon.
            iconVisibility = (isChecked) ? View.VISIBLE : View.INVISIBLE;
            // The drawable is loaded from the container's context on every pass that has these
            // bits set.
            containerBg = (isChecked)
                    ? AppCompatResources.getDrawable(container.getContext(), R.drawable.background_rounded24dp_white_with_yellow_stroke)
                    : AppCompatResources.getDrawable(container.getContext(), R.drawable.background_rounded24dp_white_with_stroke);
        }
        String nameTextGetName = null;
        if (modelModel != null) {
            nameTextGetName = modelModel.getName();
        }

        if ((3L & dirtyFlags) != 0L) {
            container.setBackground(containerBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, nameTextGetName);
            iconView.setVisibility(iconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the report variable is accepted; any other id returns false.
        if (variableId == org.gotrend.BR.report) {
            setReport((app.report.form2.ReportTypeModelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReport(@Nullable ReportTypeModelItem report) {
        this.viewModel = report;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
