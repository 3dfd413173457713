/*
 * Binds a ReportPhotoModelItem to a RoundedImageView that is also the layout root. On each pass it
 * loads the item's imageUrl through the app's image-loading extension, giving an add-photo
 * drawable as the placeholder. setViewModel marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings reads both bits and does nothing else.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppExtensionsKt;
import app.report.form2.ReportPhotoModelItem;

import by.solrivo.ui.views.RoundedImageView;

import org.gotrend.R;

public class ReportPhotoBinding extends app.ui.binding.ItemBindingBase {

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RoundedImageView photoView;

    public ReportPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot with no id map; slot 0 is the root image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ReportPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are reserved, and the base takes no views.
        super(bindingComponent, root, 0
            );
        this.photoView = (by.solrivo.ui.views.RoundedImageView) bindings[0];
        this.photoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; setViewModel adds 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ReportPhotoModelItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 22 is the variable id that setVariable accepts.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 22) {
            setViewModel((ReportPhotoModelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageUrl = null;
        // viewModel
        ReportPhotoModelItem viewModel = this.viewModel;

        // Without a view model, the URL passed on stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            // read viewModel.imageUrl
            viewModelImageUrl = viewModel.imageUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView imageView = this.photoView;
            // The placeholder drawable is resolved from the image view's own context on every pass
            // and handed to the loader together with the URL, which may be null.
            AppExtensionsKt.loadImageUrlWithPlaceholder(imageView, viewModelImageUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_add_report_photo));
        }
    }

}
