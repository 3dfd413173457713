/*
 * Binds a ScanCameraViewModel to a barcode-scanner screen. The torch toggle icon follows the view
 * model's torchEnabled LiveData, and clicks on four views go through ClickListener ids 1 to 4 into
 * onItemClick, which pushes into the view model's event streams. Every change (a new view model, a
 * torchEnabled update or a full invalidation) sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views the set bits affect. The listeners are attached once, on the full-invalidation pass that
 * the constructor triggers.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.ClickListener;
import app.binding.adapters.AppExtensionsKt;
import app.scan.camera.ScanCameraViewModel;

import by.solrivo.ui.views.zxing.DecoratedBarcodeView;

public class BarcodeScannerBinding extends app.ui.binding.ScannerBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps layout ids to slots in the array that mapBindings fills: the barcode view goes to slot
     * 5 and the action container to slot 6. Slots 0 to 4 are read by the constructor without an
     * entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.barcodeView, 5);
        sViewsWithIds.put(org.gotrend.R.id.actionContainer, 6);
    }
    public final View.OnClickListener onClickListener4;
    public final View.OnClickListener onClickListener1;
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener onClickListener2;

    /**
     * Bit 0x1 means the torchEnabled LiveData value changed, 0x2 means the view model was replaced
     * and 0x4 means a full rebind. The starting value of -1 has every bit set until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageButton torchButton;

    public BarcodeScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, with no included layouts; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BarcodeScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 6, 5, 0 and 2 and exposes them as rootLayout, torchToggle
        // and its other view fields. The 1 reserves one observed-field slot, which holds the
        // torchEnabled LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (by.solrivo.ui.views.zxing.DecoratedBarcodeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.statusText = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared after mapBindings has found the view, so the tag is
        // free for other use.
        this.statusText.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.torchButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.torchButton.setTag(null);
        this.rootLayout.setTag(null);
        this.torchToggle.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets the binding be
        // fetched back from that view.
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // listeners
        onClickListener1 = new app.listener.ClickListener(this, 1);
        // Listener ids match the onItemClick cases: 1 is set on statusText (vehicle events), 2 on
        // torchToggle (torch state), 3 on iconView (error events) and 4 on torchButton (torch
        // events).
        onClickListener2 = new app.listener.ClickListener(this, 2);
        onClickListener3 = new app.listener.ClickListener(this, 3);
        onClickListener4 = new app.listener.ClickListener(this, 4);
        // This must run last, after every view and listener field is set, because the first
        // executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests both 0x7 and 0x4 against the
                // flags, so this one bit rebinds the torch icon and the listeners.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; no view changes until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setters and executeBindings use, so a flag
        // set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ScanCameraViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by the bit
        // always reads the new view model. The id 28 passed to notifyPropertyChanged is the same
        // id that setVariable accepts.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed: the torchEnabled LiveData that executeBindings
        // registers. fieldId 0 means the whole value changed, and it marks bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelTorchEnabled = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the view model at click time; a click made while no view model is set
        // does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel
                ScanCameraViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AppExtensionsKt.emitNull(viewModel.getTorchEvents());
                }
                break;
            }
            case 3: {
                // viewModel
                ScanCameraViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AppExtensionsKt.emitNull(viewModel.getErrorEvents());
                }
                break;
            }
            case 2: {
                // viewModel
                ScanCameraViewModel viewModel = this.viewModel;
                // viewModel.torchEnabled
                LiveData<Boolean> viewModelTorchEnabled = null;

                if (viewModel != null) {

                    viewModelTorchEnabled = viewModel.getTorchEnabled();
                    if (viewModelTorchEnabled != null) {

                        // The current torch state is read and sent to torchEnabledEvents, leaving
                        // the toggle's reaction to the view model.
                        boolean viewModelTorchEnabledValue = viewModelTorchEnabled.getValue();

                        AppExtensionsKt.emit(viewModel.getTorchEnabledEvents(), viewModelTorchEnabledValue);
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                ScanCameraViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    AppExtensionsKt.emitNull(viewModel.getVehicleEvents());
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanCameraViewModel viewModel = this.viewModel;
        Drawable torchDrawable = null;

        // Any of the bits 0x1, 0x2 or 0x4 re-reads torchEnabled, because the view model, its
        // LiveData or the full layout may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.torchEnabled : null
                LiveData<Boolean> viewModelTorchEnabled = ((viewModel != null) ? viewModel.getTorchEnabled() : null);
                // Swaps the LiveData observed in slot 0: the old one is dropped, and a null
                // LiveData leaves the slot unobserved. This is what routes later value changes to
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelTorchEnabled);

                // read ViewDataBinding.safeUnbox(viewModel.torchEnabled.getValue())
                boolean viewModelTorchEnabledValue = ViewDataBinding.safeUnbox((viewModelTorchEnabled != null) ? viewModelTorchEnabled.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTorchEnabledValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            Context context;
            int drawableId;
            // For example, a true value picks tourch_on_selector. False, or a missing view model
            // or value (safeUnbox turns null into false), picks tourch_off_selector.
            if (viewModelTorchEnabledValue) {
                context = this.torchToggle.getContext();
                drawableId = org.gotrend.R.drawable.tourch_on_selector;
            } else {
                context = this.torchToggle.getContext();
                drawableId = org.gotrend.R.drawable.tourch_off_selector;
            }
            torchDrawable = AppCompatResources.getDrawable(context, drawableId);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.statusText.setOnClickListener(onClickListener1);
            this.iconView.setOnClickListener(onClickListener3);
            this.torchButton.setOnClickListener(onClickListener4);
            this.torchToggle.setOnClickListener(onClickListener2);
        }
        // torchDrawable is only computed under this same mask, so the toggle never receives the
        // null it starts as.
        if ((dirtyFlags & 0x7L) != 0) {
            this.torchToggle.setImageDrawable(torchDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 28 returns false, which tells the caller that this binding has no such
        // variable.
        if (variableId == 28) {
            setViewModel((ScanCameraViewModel) variable);
            return true;
        }
        return false;
    }

}
