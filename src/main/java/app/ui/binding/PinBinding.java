/*
 * Binds a vehicle-code entry screen to a NumPadViewModel. The code field shows
 * viewModel.enteredNumber and writes edits back to it through an inverse listener, while the
 * number pad gets the view model's numPadListener. A full refresh does one-time setup: the
 * pin-entered listener, the code length from resources, the text watcher and the back click. The
 * back button fires the view model's back event, and onPinChanged hands the entered code to the
 * vehicle-code coroutine in the view model's scope.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.listener.PinListener;
import app.scan.numpad.NumPadViewModel;
import app.scan.numpad.VehicleCodeEnteredCoroutineKt;

import by.solrivo.ui.views.NumPad;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class PinBinding extends PinEntryBinding2 implements ClickListener.ClickCallback, PinListener.PinCallback {

    /**
     * The digit keys, exit and backspace are found by these ids and passed to the superclass, but
     * this binding sets nothing on them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 4);
        sViewsWithIds.put(org.gotrend.R.id.dummy_code, 5);
        sViewsWithIds.put(org.gotrend.R.id.tvDescription, 6);
        sViewsWithIds.put(org.gotrend.R.id.tvBluetoothDsc, 7);
        sViewsWithIds.put(org.gotrend.R.id.num_1, 8);
        sViewsWithIds.put(org.gotrend.R.id.num_2, 9);
        sViewsWithIds.put(org.gotrend.R.id.num_3, 10);
        sViewsWithIds.put(org.gotrend.R.id.num_4, 11);
        sViewsWithIds.put(org.gotrend.R.id.num_5, 12);
        sViewsWithIds.put(org.gotrend.R.id.num_6, 13);
        sViewsWithIds.put(org.gotrend.R.id.num_7, 14);
        sViewsWithIds.put(org.gotrend.R.id.num_8, 15);
        sViewsWithIds.put(org.gotrend.R.id.num_9, 16);
        sViewsWithIds.put(org.gotrend.R.id.num_0, 17);
        sViewsWithIds.put(org.gotrend.R.id.exit, 18);
        sViewsWithIds.put(org.gotrend.R.id.backSpace, 19);
    }
    // listeners
    // pushes the edited code back into viewModel.enteredNumber
    public InverseBindingListener mboundView2AndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each edit in pinEntry is copied into viewModel.enteredNumber, whose observer sets
            // bit 0x1 and rebinds the field. setText with the unchanged text then does nothing.
            // Edits made with no view model or no enteredNumber are dropped.
            String viewModelEnteredNumberGet = TextViewBindingAdapter.getTextString(pinEntry);
            NumPadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEnteredNumber = viewModel.enteredNumber;
                if (viewModelEnteredNumber != null) {
                    viewModelEnteredNumber.setValue(viewModelEnteredNumberGet);
                }
            }
        }
    };
    /**
     * Bits: 0x1 enteredNumber, 0x2 view model replaced, 0x4 full refresh. The field starts with
     * every bit set and is narrowed to 0x4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // callbacks
    public final View.OnClickListener mCallback0;
    /**
     * Receives the code the pin-entry view reports and forwards it to onPinChanged.
     */
    public final PinEntryEditText.OnPinEnteredListener mCallback1;

    public PinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots. Slots 0 to 3 hold the bound views and slots 4 to 19 the
        // views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private PinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, enteredNumber, registered under id 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (PinEntryEditText) bindings[2]
            , (AppCompatButton) bindings[18]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (NumPad) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.pinEntry.setTag(null);
        this.backButton.setTag(null);
        this.numPad.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        // mCallback0 above carries source id 1 and this listener source id 2, but neither
        // onItemClick nor onPinChanged branches on the id.
        mCallback1 = new PinListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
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
    public void setViewModel(@Nullable NumPadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 rereads enteredNumber and the number-pad listener from the new model, while
            // the one-time setup under 0x4 stays as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnteredNumber((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnteredNumber(MutableLiveData<String> viewModelEnteredNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        NumPadViewModel viewModel = mViewModel;
        // viewModel.numPadListener
        NumPad.ClickListener viewModelNumPadListener;
        // viewModel.enteredNumber.getValue()
        String viewModelEnteredNumberGet;

        // Mask 0x7 is every bit, so the entered number is reread after any change. The pad
        // listener is a plain field with no observer, so it is reread only under 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData<String> viewModelEnteredNumber;
                if (viewModel != null) {
                    viewModelEnteredNumber = viewModel.enteredNumber;
                } else {
                    viewModelEnteredNumber = null;
                }
                updateLiveDataRegistration(0, viewModelEnteredNumber);
                viewModelEnteredNumberGet = viewModelEnteredNumber != null ? viewModelEnteredNumber.getValue() : null;

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelNumPadListener = viewModel.numPadListener;
                } else {
                    viewModelNumPadListener = null;
                }
        } else {
                viewModelNumPadListener = null;
                viewModelEnteredNumberGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // On a full refresh this runs before the watcher is attached below, so the first value
            // shown is not echoed back into enteredNumber.
            TextViewBindingAdapter.setText(this.pinEntry, viewModelEnteredNumberGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.pinEntry.setOnPinEnteredListener(mCallback1);
            PinEntryEditText pinEntryView = this.pinEntry;
            // The code length is read from an integer resource and applied once per full refresh.
            AppExtensionsKt.setPinLength(pinEntryView, pinEntryView.getResources().getInteger(org.gotrend.R.integer.vehicle_id_length));
            TextViewBindingAdapter.setTextWatcher(this.pinEntry, null, null, null, mboundView2AndroidTextAttrChanged);
            this.backButton.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.numPad.setClickListener(viewModelNumPadListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Only the back button uses this callback, so sourceId is not checked. The view model is
        // read at click time, and clicks with none set are ignored.
        NumPadViewModel viewModel = mViewModel;
        if (viewModel != null) {
            AppExtensionsKt.call(viewModel.backClicks);
        }
    }

    @Override
    public final void onPinChanged(int sourceId , CharSequence enteredCode) {
        // handles the fully entered vehicle code
        NumPadViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The CharSequence the listener received is passed on as is. The coroutine runs in the
            // view model's scope, and nothing happens when no view model is set.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> VehicleCodeEnteredCoroutineKt.vehicleCodeEntered(viewModel, viewModel, enteredCode, continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Checks the literal 28, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false.
        if (variableId == 28) {
            setViewModel((NumPadViewModel) variable);
            return true;
        }
        return false;
    }
}
