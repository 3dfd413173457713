/*
 * Renders one appeal card into two text views. setAppeal stores the model and sets bit 0, and
 * invalidateAll sets bit 1. On either bit, executeBindings reads the title and messages count and
 * writes them to the title and messages text views, formatting the count through the
 * appeals_list_messages string resource. No fields are observed, so the texts change only when an
 * appeal is set again or everything is invalidated.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.AppealModel;

import org.gotrend.R;

public class AppealItemBindingImpl extends AppealItemBinding {
    
    // bit 0: appeal changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root card; it has no bound value, but its layout tag is still cleared.
     */
    public final CardView mboundView0;
    public final AppCompatTextView messagesText;
    
    public AppealItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots and no id map, so all three are bound views: slot 0 is the card, 1 the title
        // and 2 the messages text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    
    private AppealItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatTextView) bindings[1]);
        this.titleText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messagesText = (AppCompatTextView) bindings[2];
        this.messagesText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long appealMessagesCount;
        // Copies and clears the flags under the lock; the count's default of 0 is also set here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            appealMessagesCount = 0L;
            mDirtyFlags = 0L;
        }
        final AppealModel appeal = this.appeal;
        String appealTitle = null;
        // Both bits lead to the same work: a new appeal and a full rebind each recompute both
        // texts.
        long appealFlags = dirtyFlags & 0x3L;
        String messagesTextViewResourcesAppealMessagesCount;
        if (appealFlags != 0) {
            // A null appeal leaves the title null and the count 0, so the title is cleared and the
            // messages line is formatted with 0.
            if (appeal != null) {
                appealMessagesCount = appeal.getMessagesCount();
                appealTitle = appeal.getTitle();
            }
            // The count is passed as the format argument, so a count of 3 is substituted into the
            // template. This runs even when the appeal is null.
            messagesTextViewResourcesAppealMessagesCount = messagesText.getResources()
                .getString(R.string.appeals_list_messages, appealMessagesCount);
        } else {
            messagesTextViewResourcesAppealMessagesCount = null;
        }
        if (appealFlags != 0) {
            // The library adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appealTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagesText, messagesTextViewResourcesAppealMessagesCount);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; appealFlags masks it in, so both texts are redrawn.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void setAppeal(final AppealModel appeal) {
        // The field is written before the bit is set and the rebind requested, so executeBindings
        // reads the new model.
        this.appeal = appeal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the appeal variable id is handled; other ids return false.
        if (variableId == org.gotrend.BR.appeal) {
            setAppeal((by.solrivo.domain.models.AppealModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change is handled here.
        switch (localFieldId) {
            
            default:
                return false;
        }
    }
}
