/*
 * Binds one country-code list row from a CountryCodeItem: the item's country code supplies the
 * code, cc and name, and its checked flag shows or hides the inherited imageView. Setting the
 * model raises dirty bit 0x1 and a full invalidate raises 0x2. executeBindings snapshots those
 * bits and rewrites all four views whenever either is set. No observable field is registered, so
 * later edits inside the item reach the views only through another setModel call.
 */
package app.ui.binding;

import app.binding.adapters.AppExtensionsKt;
import app.registration.countrycode.CountryCodeItem;

import by.solrivo.domain.models.CountryCode;

import org.gotrend.R;

public class CountryCodeItemBinding extends app.ui.binding.ImageItemBindingBase {
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    
    
    public final android.widget.LinearLayout llRoot;
    
    
    public final android.widget.ImageView ivFlag;
    
    
    public final android.widget.TextView tvCountryCode;
    
    
    public final android.widget.TextView tvCountryName;
    
    
    public CountryCodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects the five tagged views of the row into an array indexed by their
        // layout tags; no id-only views are looked up here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    
    private CountryCodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 4 is handed to the base as imageView, the mark whose visibility follows the checked
        // flag.
        super(bindingComponent, root, 0, ((android.widget.ImageView)bindings[4]));
        this.imageView.setTag(null);
        this.llRoot = ((android.widget.LinearLayout)bindings[0]);
        this.llRoot.setTag(null);
        this.ivFlag = ((android.widget.ImageView)bindings[1]);
        this.ivFlag.setTag(null);
        this.tvCountryCode = ((android.widget.TextView)bindings[2]);
        this.tvCountryCode.setTag(null);
        this.tvCountryName = ((android.widget.TextView)bindings[3]);
        this.tvCountryName.setTag(null);
        // Registers this binding on the root view so it can be fetched back from that view later.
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
                // Assigns rather than ORs, leaving only the full-refresh bit, which the 0x3 mask
                // in executeBindings also treats as a reason to redraw everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
            // Reading and clearing under one lock means a setModel arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryNameString = null;
        CountryCode countryCode = null;
        java.lang.String countryCodeString = null;
        java.lang.String countryCc = null;
        boolean modelChecked = false;
        int imageViewVisibility = 0;
        CountryCodeItem model = this.model;

        if ((dirtyFlags & 0x3) != 0) {



                // With a null model, checked stays false and every text stays null, so the row
                // shows empty texts and the mark is GONE.
                if (model != null) {
                    // read model.countryCode
                    countryCode = model.countryCode;
                    // read model.checked
                    modelChecked = model.checked;
                }
                if ((dirtyFlags & 0x3) != 0) {
                    if(modelChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if (countryCode != null) {
                    // read countryCode.code
                    countryCodeString = countryCode.getCode();
                    // read countryCode.cc
                    countryCc = countryCode.getCc();
                    // read countryCode.name
                    countryNameString = countryCode.getName();
                }


                // read model.checked ? View.VISIBLE : View.GONE
                imageViewVisibility = (modelChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3) != 0) {

            this.imageView.setVisibility(imageViewVisibility);
            // The flag image is chosen from cc alone, and a null cc is passed through as is.
            AppExtensionsKt.setFlag(this.ivFlag,countryCc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, countryCodeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, countryNameString);
        }
    }
    @Override
    public void setModel(CountryCodeItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Only variable id 4 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (variableId == 4) {
            setModel((CountryCodeItem) variable);
            return true;
        }
        return false;
    }
    
}
