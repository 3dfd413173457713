/*
 * Binds a history list screen to a HistoryListViewModel: it shows the empty-state text only when
 * the view model's historyItems list is present and empty, and sends add-button clicks to the view
 * model as historyItemEvent. setViewModel and the LiveData observer on historyItems mark bits in
 * mDirtyFlags and request a rebind; executeBindings then takes the bits and updates the empty text
 * and, on a full rebind, the click listener. The list contents themselves are not bound here.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import org.gotrend.R;

public class HistoryBinding extends RecyclerScreenBinding implements app.listener.ClickListener.ClickCallback {

    /**
     * Views found by id rather than binding tag: title container and title at slots 3 and 4, the
     * list at slot 5.
     */
    public static final SparseIntArray sHistoryIdToIndex;
    static {
        sHistoryIdToIndex = new SparseIntArray();
        sHistoryIdToIndex.put(R.id.titleContainer, 3);
        sHistoryIdToIndex.put(R.id.tvTitle, 4);
        sHistoryIdToIndex.put(R.id.rvHistoryList, 5);
    }
    public final android.view.View.OnClickListener clickListener;
    public final android.widget.TextView tvEmpty;

    public HistoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots, one past the highest index 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sHistoryIdToIndex));
    }

    private HistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots, matching slot 0 for historyItems.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[4]);
        this.addButton.setTag(null);
        // tvEmpty sits in slot 2 and is held here; executeBindings changes its visibility.
        this.tvEmpty = (android.widget.TextView) bindings[2];
        this.tvEmpty.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new app.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks used below, 0x7 and 0x4, so a full rebind sets the
                // visibility and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@androidx.annotation.Nullable app.history.list.HistoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes 0x7 only: a new view model re-reads historyItems and the visibility
            // without re-attaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        // BR.viewModel
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is historyItems as registered in executeBindings; true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryItems((androidx.lifecycle.LiveData<java.util.List<by.solrivo.domain.models.HistoryListModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryItems(androidx.lifecycle.LiveData<java.util.List<by.solrivo.domain.models.HistoryListModel>> ViewModelHistoryItems, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which passes 0x7, so the next pass recomputes the empty-text
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((app.history.list.HistoryListViewModel) variable);
            return true;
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
        app.history.list.HistoryListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<by.solrivo.domain.models.HistoryListModel>> viewModelHistoryItems = null;
        int viewModelHistoryItemsGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelHistoryItemsGetValueIsEmpty = false;
        java.util.List<by.solrivo.domain.models.HistoryListModel> viewModelHistoryItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.historyItems : null
                    viewModelHistoryItems = ((viewModel) != null) ? viewModel.historyItems : null;
                    // Re-registering each pass moves the observer to the current view model's
                    // historyItems; a null view model leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, viewModelHistoryItems);

                    // read viewModel.historyItems.getValue()
                    viewModelHistoryItemsGetValue = ((viewModelHistoryItems) != null) ? viewModelHistoryItems.getValue() : null;

                    // read viewModel.historyItems.getValue().isEmpty()
                    if (viewModelHistoryItemsGetValue != null) {
                        // isEmpty keeps its default false when the list value is null, so an unset
                        // list hides the empty text instead of showing it.
                        viewModelHistoryItemsGetValueIsEmpty = viewModelHistoryItemsGetValue.isEmpty();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHistoryItemsGetValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.historyItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelHistoryItemsGetValueViewVISIBLEViewGONE = ((viewModelHistoryItemsGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the initial bit attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an empty list gives View.VISIBLE; a list of two items, a null list or no
            // view model gives View.GONE.
            this.tvEmpty.setVisibility(viewModelHistoryItemsGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // triggers viewModel.historyItemEvent
        app.history.list.HistoryListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.history.list.HistoryListViewModel boundViewModel = mViewModel;



        // With no view model bound the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            app.binding.adapters.AppExtensionsKt.triggerEvent(boundViewModel.historyItemEvent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.historyItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.historyItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.historyItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
