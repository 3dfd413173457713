/*
 * Connects a SubscriptionViewModel to the subscriptions screen only through clicks: the back
 * button and the add container get ClickListener callbacks that fire events on the view model. No
 * view content is bound, so setModel's bit 0x1 starts a rebind pass that changes nothing. Only the
 * full-refresh bit 0x2 from invalidateAll attaches the listeners.
 */
package app.ui.binding;

import app.listener.ClickListener;
import app.binding.adapters.AppExtensionsKt;
import app.profile.subscription.SubscriptionViewModel;

import org.gotrend.R;

public class SubscriptionsBinding2 extends app.ui.binding.SectionListBindingBase implements ClickListener.ClickCallback {
    
    /**
     * Five id-only views fill slots 3 to 7, after the tagged root, back button and add container
     * in slots 0 to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.titleContainer, 3);
            sViewsWithIds.put(R.id.tvTitle, 4);
            sViewsWithIds.put(R.id.rvMySubscriptions, 5);
            sViewsWithIds.put(R.id.imageView, 6);
            sViewsWithIds.put(R.id.textView, 7);
        }
    
    public long mDirtyFlags = -1L;
    
    
    /**
     * Calls back into onItemClick with source id 1.
     */
    public final android.view.View.OnClickListener mCallbackBack;
    
    
    /**
     * Calls back into onItemClick with source id 2.
     */
    public final android.view.View.OnClickListener mCallbackAdd;
    
    
    public SubscriptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    
    private SubscriptionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero local fields, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0, ((androidx.constraintlayout.widget.ConstraintLayout)bindings[2]), ((androidx.appcompat.widget.AppCompatImageButton)bindings[1]), ((android.widget.ImageView)bindings[6]), ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]), ((androidx.recyclerview.widget.RecyclerView)bindings[5]), ((android.widget.TextView)bindings[7]), ((androidx.constraintlayout.widget.ConstraintLayout)bindings[3]), ((android.widget.TextView)bindings[4]));
        this.clAdd.setTag(null);
        this.btnBack.setTag(null);
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallbackBack = new ClickListener(this, 1);
        this.mCallbackAdd = new ClickListener(this, 2);
        // Runs after both listeners exist, so the first pass can attach them.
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
        // Only a full refresh attaches the listeners; they read mModel when tapped, so a later
        // setModel needs no new attachment.
        if ((dirtyFlags & 0x2) != 0) {

            this.clAdd.setOnClickListener(mCallbackAdd);
            this.btnBack.setOnClickListener(mCallbackBack);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // (model != null)
        boolean modelJavaLangObjectNull = false;
        // Copied once, so the null check and the event call act on the same model.
        SubscriptionViewModel model = mModel;


        modelJavaLangObjectNull = (model != null);
        switch(sourceId) {
            case 2: {
                if (modelJavaLangObjectNull) {
                    // Tapping the add container fires callEvent on mutableSubscriptionCount;
                    // without a model the tap is ignored.
                    AppExtensionsKt.callEvent(model.mutableSubscriptionCount);
                }
                break;
            }
            case 1: {
                if (modelJavaLangObjectNull) {
                    // The back button fires callEvent on mutableTitle.
                    AppExtensionsKt.callEvent(model.mutableTitle);
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 sets the model; other ids return false.
        if (variableId == 28) {
            setModel((SubscriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(SubscriptionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
}
