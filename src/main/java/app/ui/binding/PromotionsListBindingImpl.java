/*
 * Binds the promotions list screen: it attaches the add button's listener and shows or hides an
 * empty-state text based on the view model's promotions LiveData. Three dirty bits drive
 * executeBindings: bit 0 when the LiveData reports a change through onFieldChange, bit 1 from
 * setViewModel and bit 2 from invalidateAll. Each bind registers the current LiveData as local
 * field 0, so a new view model moves the observation to its list. Clicking the add button passes
 * the view model's events to AppExtensionsKt.emitNull.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.promotions.list.PromotionsListViewModel;
import app.listener.ClickListener;
import app.binding.adapters.AppExtensionsKt;

import by.solrivo.domain.models.PromotionDetailsModel;

import java.util.List;

import org.gotrend.R;

public class PromotionsListBindingImpl extends PromotionsListBinding implements ClickListener.ClickCallback {
    
    /**
     * Id 3 maps to the title container, 4 to the title text and 5 to the list. Slots 0 to 2 are
     * the root, the add button and the empty-state text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: promotions changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Visible only when the promotions list is present and empty.
     */
    public final TextView mboundView2;
    public final View.OnClickListener mCallback1;
    
    static {
        sViewsWithIds.put(R.id.titleContainer, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvPromotionsList, 5);
    }
    
    public PromotionsListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    
    private PromotionsListBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // A local field count of 1 reserves the slot that updateLiveDataRegistration(0, ...) uses
        // for the promotions LiveData.
        super(bindingComponent, root, 1,
            (AppCompatImageButton) bindings[1],
            (ConstraintLayout) bindings[0], (RecyclerView) bindings[5],
            (ConstraintLayout) bindings[3], (TextView) bindings[4]);
        this.addButton.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int position, final View view) {
        PromotionsListViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            AppExtensionsKt.emitNull(viewModel.events);
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final PromotionsListViewModel viewModel = this.viewModel;
        // Defaults to 0, which is View.VISIBLE, and becomes GONE unless the list is empty.
        int promotionsListViewModelPromotionsGetValueIsEmptyViewVISIBLEViewGONE = 0;
        // Any of the three bits can change which list is current or what it holds, so each one
        // recomputes the visibility.
        long promotionsFlags = dirtyFlags & 0x7L;
        if (promotionsFlags != 0) {
            List<PromotionDetailsModel> promotionsListViewModelPromotionsGetValue = null;
            LiveData<List<PromotionDetailsModel>> promotionsListViewModelPromotions1;
            if (viewModel != null) {
                promotionsListViewModelPromotions1 = viewModel.promotions;
            } else {
                promotionsListViewModelPromotions1 = null;
            }
            // Runs on every bind so the LiveData of the current view model is the one observed;
            // passing null removes the observation.
            updateLiveDataRegistration(0, promotionsListViewModelPromotions1);
            if (promotionsListViewModelPromotions1 != null) {
                promotionsListViewModelPromotionsGetValue = promotionsListViewModelPromotions1.getValue();
            }
            boolean promotionsListViewModelPromotionsGetValueIsEmpty;
            // A null value counts as not empty. A null list or a list of two items gives GONE, and
            // only an empty list gives VISIBLE.
            if (promotionsListViewModelPromotionsGetValue != null) {
                promotionsListViewModelPromotionsGetValueIsEmpty = promotionsListViewModelPromotionsGetValue.isEmpty();
            } else {
                promotionsListViewModelPromotionsGetValueIsEmpty = false;
            }
            if (promotionsFlags != 0) {
                dirtyFlags |= promotionsListViewModelPromotionsGetValueIsEmpty ? 0x10L : 0x8L;
            }
            if (!promotionsListViewModelPromotionsGetValueIsEmpty) {
                promotionsListViewModelPromotionsGetValueIsEmptyViewVISIBLEViewGONE = View.GONE;
            }
        }
        // The listener is attached only on a full rebind, since the handler reads the view model
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(promotionsListViewModelPromotionsGetValueIsEmptyViewVISIBLEViewGONE);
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
            // Uses assignment rather than OR because a full rebind covers any pending bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 is handled; any other id returns false.
        if (variableId == 28) {
            setViewModel((PromotionsListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            
            case 0:
                // Slot 0 holds the promotions LiveData registered in executeBindings, and the cast
                // relies on that.
                return onChangeViewModelPromotions((LiveData<List<PromotionDetailsModel>>) object, fieldId);
        }
        
        return false;
    }
    
    private boolean onChangeViewModelPromotions(final LiveData<List<PromotionDetailsModel>> viewModelPromotions,
        final int fieldId) {
        // field id 0 means that every property has changed
        switch (fieldId) {
            // Sets bit 0 and returns true, which lets the base class request a rebind; other field
            // ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setViewModel(final PromotionsListViewModel viewModel) {
        // Sets only bit 1. executeBindings then reads the new view model's promotions and moves
        // the LiveData registration to it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
