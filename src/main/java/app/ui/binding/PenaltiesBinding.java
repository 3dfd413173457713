/*
 * Binds a penalties list screen to a PenaltiesListViewModel. It observes the model's
 * penaltiesLiveData, shows mboundView2 only when that list is present and empty, and routes the
 * close button to the model's loadEvent. Dirty bits come from LiveData changes (1), setViewModel
 * (2) and invalidateAll (4), and executeBindings consumes them. The RecyclerView in slot 5 is
 * passed to the base class and not written by this binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.penalties.list.PenaltiesListViewModel;
import by.solrivo.domain.models.PenaltyModel;

import java.util.List;

import org.gotrend.R;

public class PenaltiesBinding extends ItemListBaseBinding implements ClickListener.ClickCallback {

    /**
     * Slots 3 to 5 hold id-only views, matching the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvPenaltiesList, 5);
    }

    public final TextView mboundView2;
    public final android.view.View.OnClickListener mCallback;
    public long mDirtyFlags;

    public PenaltiesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PenaltiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: penaltiesLiveData, registered at index 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.penaltiesContainerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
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
            // Bit 4 means a full rebind; it is part of mask 7 and is the only bit that attaches
            // the close listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list LiveData; a whole-value change marks bit 1.
        switch (localFieldId) {
            case 0:
                // viewModel.penaltiesLiveData changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(PenaltiesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks a new view model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((PenaltiesListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes during this pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPenaltiesLiveDataGetValueIsEmpty = false;
        int viewModelPenaltiesLiveDataGetValueIsEmptyViewVISIBLEViewGONE = 0;
        List<PenaltyModel> viewModelPenaltiesLiveDataGetValue = null;
        app.penalties.list.PenaltiesListViewModel viewModel = this.mViewModel;
        LiveData<List<PenaltyModel>> viewModelPenaltiesLiveData = null;

        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.penaltiesLiveData
                    viewModelPenaltiesLiveData = viewModel.penaltiesLiveData;
                }
                // Points the observer at the current model's LiveData, so later updates come back
                // through onFieldChange as bit 1.
                updateLiveDataRegistration(0, viewModelPenaltiesLiveData);

                if (viewModelPenaltiesLiveData != null) {
                    // read viewModel.penaltiesLiveData.getValue()
                    viewModelPenaltiesLiveDataGetValue = viewModelPenaltiesLiveData.getValue();
                }

                // A null list leaves isEmpty false, so the message stays hidden until the model
                // holds a list.
                if (viewModelPenaltiesLiveDataGetValue != null) {
                    // read viewModel.penaltiesLiveData.getValue().isEmpty()
                    viewModelPenaltiesLiveDataGetValueIsEmpty = viewModelPenaltiesLiveDataGetValue.isEmpty();
                }
            if((dirtyFlags & 7) != 0) {
                if(viewModelPenaltiesLiveDataGetValueIsEmpty) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }

                // read viewModel.penaltiesLiveData.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelPenaltiesLiveDataGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelPenaltiesLiveDataGetValueIsEmpty) ? (0) : (8));
        }
        if ((dirtyFlags & 4) != 0) {

            // Attached only on a full rebind; the click reads this.mViewModel when it happens.
            this.closeButton.setOnClickListener(mCallback);
        }
        // The literals 0 and 8 are View.VISIBLE and View.GONE: an empty list gives 0, while a list
        // of three penalties, or a null list, gives 8.
        if ((dirtyFlags & 7) != 0) {

            this.mboundView2.setVisibility(viewModelPenaltiesLiveDataGetValueIsEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.penalties.list.PenaltiesListViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a view model is set does nothing; otherwise it emits on loadEvent through
        // emitNull.
        if (viewModelJavaLangObjectNull) {

            // read viewModel.loadEvent
            AppExtensionsKt.emitNull(viewModel.loadEvent);
        }
    }
}
