/*
 * Binds six views of a labeled icon row to five plain values pushed in by setters, with no
 * observed data. Each setter stores its value, sets its own dirty bit (1, 2, 4, 8 or 16) and
 * requests a rebind. invalidateAll sets bit 32 instead, which every mask in executeBindings
 * includes. executeBindings then writes only the views whose bit, or bit 32, is set, turning a
 * null number into 0 and a null flag into false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppExtensionsKt;

import org.gotrend.R;

public class LabeledIconBinding extends SettingsBinding {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView arrowIcon;
    public final ImageView badgeView;

    public LabeledIconBinding(androidx.databinding.DataBindingComponent component, View view) {
        // With no index map, all six slots are filled from the layout's binding tags, in the order
        // the constructor reads them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private LabeledIconBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The count 0 passed up means no observed fields are registered, which matches
        // onFieldChange always returning false.
        super(component, view, 0
                );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.arrowIcon = (AppCompatImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.badgeView = (ImageView) bindings[5];
        this.badgeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask in executeBindings is one setter's bit plus this full-refresh bit 32: for
            // example 33 is bit 1 plus 32, and 48 is bit 16 plus 32.
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the five known ids are accepted; any other id leaves the state unchanged and
        // returns false, and a value of the wrong type fails at its cast.
        if (variableId == org.gotrend.BR.title) {
            setTitle((String) variable);
        } else if (variableId == org.gotrend.BR.badgeCount) {
            setBadgeCount((Integer) variable);
        } else if (variableId == org.gotrend.BR.subtitle) {
            setSubtitle((String) variable);
        } else if (variableId == org.gotrend.BR.iconResId) {
            setIconResId((Integer) variable);
        } else if (variableId == org.gotrend.BR.enabled) {
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.subtitle = Title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public void setBadgeCount(Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.title = Subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void setIconResId(Integer IconResId) {
        this.iconResId = IconResId;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setter called during this pass sets
        // new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied to locals first, so every view written in this pass uses the same
        // values even if a setter runs meanwhile.
        java.lang.String subtitle = this.subtitle;
        Integer badgeCount = this.badgeCount;
        java.lang.String title = this.title;
        Integer iconResId = this.iconResId;
        java.lang.Boolean enabled = this.enabled;
        int badgeCountInt = 0;
        int iconResIdInt = 0;
        boolean enabledInt = false;
        int enabledViewGONEViewVISIBLE = 0;

        // Example: after only setBadgeCount(null) the flags are 2, so mask 34 matches and the
        // count becomes 0, while masks 40, 48, 36 and 33 fail and those views keep their current
        // values.
        if ((dirtyFlags & 34) != 0) {

                if (badgeCount != null) {
                    // read ViewDataBinding.safeUnbox(badgeCount)
                    badgeCountInt = ViewDataBinding.safeUnbox(badgeCount);
                }
        }
        if ((dirtyFlags & 40) != 0) {

                if (iconResId != null) {
                    // read ViewDataBinding.safeUnbox(iconResId)
                    iconResIdInt = ViewDataBinding.safeUnbox(iconResId);
                }
        }
        // Example: enabled true gives VISIBLE for badgeView, while false or null gives GONE.
        if ((dirtyFlags & 48) != 0) {

                if (enabled != null) {
                    // read ViewDataBinding.safeUnbox(enabled)
                    enabledInt = ViewDataBinding.safeUnbox(enabled);
                }
                if((dirtyFlags & 48) != 0) {
                    if(enabledInt) {
                        dirtyFlags |= 128;
                    }
                    else {
                        dirtyFlags |= 64;
                    }
                }


                // read enabled ? View.VISIBLE : View.GONE
                enabledViewGONEViewVISIBLE = ((enabledInt) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 34) != 0) {


            AppExtensionsKt.setImageViewResource(this.iconView, badgeCountInt);
        }
        // Each view is written only when its own mask matches, so one setter touches one view
        // unless bit 32 is set, in which case all five bound views are written.
        if ((dirtyFlags & 36) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, title);
        }
        if ((dirtyFlags & 33) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 40) != 0) {


            AppExtensionsKt.setImageViewResource(this.arrowIcon, iconResIdInt);
        }
        if ((dirtyFlags & 48) != 0) {



            this.badgeView.setVisibility(enabledViewGONEViewVISIBLE);
        }
    }
}
