/*
 * Binds a ReportCategoryModel to a card row, loading its icon from iconUrl into ivIcon and writing
 * its name into tvName. Setting the model raises bit 0x1 and a full invalidate raises 0x2.
 * executeBindings redraws both views whenever either bit is pending. Nothing is observed, so
 * changes inside the model appear only after setModel is called again.
 */
package app.ui.binding;

import app.binding.adapters.AppExtensionsKt;

import by.solrivo.domain.models.ReportCategoryModel;

import org.gotrend.R;

public class ReportCategoryItemBinding extends app.ui.binding.ReportCategoryBindingBase {
    
    public long mDirtyFlags = -1L;
    
    
    public final androidx.cardview.widget.CardView cvRoot;
    
    
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    
    
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    
    
    public ReportCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three tagged views fill the bindings array, with the root card in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    
    private ReportCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero local fields, because the model is read as a plain object, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0);
        this.cvRoot = ((androidx.cardview.widget.CardView)bindings[0]);
        this.cvRoot.setTag(null);
        this.ivIcon = ((androidx.appcompat.widget.AppCompatImageView)bindings[1]);
        this.ivIcon.setTag(null);
        this.tvName = ((androidx.appcompat.widget.AppCompatTextView)bindings[2]);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted here; other ids return false.
        if (variableId == 21) {
            setModel((ReportCategoryModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIconUrl = null;
        java.lang.String modelName = null;
        ReportCategoryModel model = mModel;

        if ((dirtyFlags & 0x3) != 0) {



                // A null model leaves both the url and the name null, and these are still pushed
                // to the views: the text is cleared and loadImageUrl receives a null url.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.iconUrl
                    modelIconUrl = model.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3) != 0) {

            AppExtensionsKt.loadImageUrl(this.ivIcon,modelIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
    @Override
    public void setModel(ReportCategoryModel Model) {
        // The bit is set under the lock so it cannot race with executeBindings clearing
        // mDirtyFlags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
}
