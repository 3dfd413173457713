/*
 * Binds the authorization-code screen to an AuthCodeViewModel: the PIN field's text and the view
 * model's codeInput are kept in step both ways, the PIN length and number-pad listener come from
 * the view model, and PIN completion and clicks go back to it. setViewModel, the LiveData observer
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. The listener fields are
 * built with this binding as callback and a source id, and the callbacks read mViewModel when they
 * run, doing nothing while it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import org.gotrend.R;

/**
 * Acts as the callback for its own ClickListener and PinListener instances, which is why the
 * constructor passes this to each of them.
 */
public class AuthCodeBinding extends PinEntryBinding implements app.listener.ClickListener.ClickCallback, app.listener.PinListener.PinCallback {

    /**
     * Maps resource ids of views without binding expressions to their slot in the array
     * mapBindings fills; slots 5 to 19 come from here and slots 0 to 4 hold the bound views. The
     * super call reads slots by position, so changing a number here moves a view into a different
     * constructor argument.
     */
    public static final SparseIntArray sAuthCodeIdToIndex;
    static {
        sAuthCodeIdToIndex = new SparseIntArray();
        sAuthCodeIdToIndex.put(R.id.titleContainer, 5);
        sAuthCodeIdToIndex.put(R.id.tvTitle, 6);
        sAuthCodeIdToIndex.put(R.id.tvEnterAuthorizationCode, 7);
        sAuthCodeIdToIndex.put(R.id.num_1, 8);
        sAuthCodeIdToIndex.put(R.id.num_2, 9);
        sAuthCodeIdToIndex.put(R.id.num_3, 10);
        sAuthCodeIdToIndex.put(R.id.num_4, 11);
        sAuthCodeIdToIndex.put(R.id.num_5, 12);
        sAuthCodeIdToIndex.put(R.id.num_6, 13);
        sAuthCodeIdToIndex.put(R.id.num_7, 14);
        sAuthCodeIdToIndex.put(R.id.num_8, 15);
        sAuthCodeIdToIndex.put(R.id.num_9, 16);
        sAuthCodeIdToIndex.put(R.id.num_0, 17);
        sAuthCodeIdToIndex.put(R.id.exit, 18);
        sAuthCodeIdToIndex.put(R.id.backSpace, 19);
    }
    public final android.view.View.OnClickListener backspaceListener;
    public final android.view.View.OnClickListener resendListener;
    public final com.alimuzaffar.lib.pin.PinEntryEditText.OnPinEnteredListener pinEnteredListener;
    /**
     * Inverse side of the two-way text binding on pinEntry: executeBindings attaches it as the
     * after-change watcher, so each edit of the field runs onChange, which copies the current text
     * into viewModel.codeInput.
     */
    public androidx.databinding.InverseBindingListener pinWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the pin text back into viewModel.codeInput

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeInput != null
            boolean viewModelCodeInputJavaLangObjectNull = false;
            // viewModel
            app.registration.authcode.AuthCodeViewModel viewModel = mViewModel;
            // viewModel.codeInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;
            // pinEntry.getText()
            java.lang.String pinEntryText = null;
            // pinEntry
            com.alimuzaffar.lib.pin.PinEntryEditText pinEntry = AuthCodeBinding.this.pinEntry;



            // pinEntry.getText()
            pinEntryText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinEntry);

            // With no view model bound, or a null codeInput, the typed text is not stored; nothing
            // is thrown and the field keeps what was typed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeInput = viewModel.codeInput;

                viewModelCodeInputJavaLangObjectNull = (viewModelCodeInput) != (null);
                if (viewModelCodeInputJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, which sets flag 0x1 and later
                    // calls setText on pinEntry with the same text; TextViewBindingAdapter.setText
                    // skips unchanged text, which ends the round trip.
                    viewModelCodeInput.setValue(((java.lang.String) (pinEntryText)));
                }
            }
        }
    };

    public AuthCodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and returns 20 slots, one more than the highest index used,
        // 19.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sAuthCodeIdToIndex));
    }

    private AuthCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the number of observed LiveData slots, matching slot 0 used by
        // updateLiveDataRegistration and onFieldChange; each cast needs the slot to hold that view
        // type or a ClassCastException follows.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19], (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[18], (androidx.appcompat.widget.AppCompatImageButton) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (by.solrivo.ui.views.NumPad) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.TextView) bindings[6]);
        // Clears the view tags mapBindings used to find the bound slots.
        this.pinEntry.setTag(null);
        this.backspaceButton.setTag(null);
        this.numPad.setTag(null);
        this.pinContainer.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // return it for that root later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        backspaceListener = new app.listener.ClickListener(this, 1);
        resendListener = new app.listener.ClickListener(this, 3);
        pinEnteredListener = new app.listener.PinListener(this, 2);
        // Marks everything dirty so the first executeBindings binds all views, including the
        // listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone passes all three masks in executeBindings
                // (0x7, 0x6 and 0x4), so a full rebind also re-attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings; the read shares the lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.registration.authcode.AuthCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes masks 0x7 and 0x6 but not 0x4, so a new view model refreshes text, pin
            // size and number pad but leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        // BR.viewModel
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (variableId == 28) {
            setViewModel((app.registration.authcode.AuthCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the codeInput slot registered in executeBindings; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeInput, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass re-reads codeInput and sets the text but
                    // skips pin size, number pad and listeners, since masks 0x6 and 0x4 fail.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock: changes arriving while views are updated set fresh bits
        // and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.registration.authcode.AuthCodeViewModel viewModel = mViewModel;
        int viewModelSmsValidInfoGetSmsCodeLength = 0;
        java.lang.String viewModelCodeInputGetValue = null;
        by.solrivo.ui.views.NumPad.ClickListener viewModelNumPadListener = null;
        by.solrivo.domain.models.SmsValidInfo viewModelSmsValidInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel != null ? viewModel.codeInput : null
                    viewModelCodeInput = ((viewModel) != null) ? viewModel.codeInput : null;
                    // Re-registered on each pass so a new view model's codeInput replaces the
                    // observer on the old one; a null view model passes null and leaves slot 0
                    // unobserved.
                    updateLiveDataRegistration(0, viewModelCodeInput);

                    // read viewModel.codeInput.getValue()
                    viewModelCodeInputGetValue = ((viewModelCodeInput) != null) ? viewModelCodeInput.getValue() : null;
            // Pin size and number pad depend on the view model object, not on codeInput, so a text
            // change alone skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numPad
                    viewModelNumPadListener = viewModel.numPadListener;
                    // read viewModel.smsValidInfo
                    viewModelSmsValidInfo = viewModel.smsValidInfo;
                }

                // With no view model or no smsValidInfo the length stays 0 and the pad listener
                // stays null; both are still applied below.
                if (viewModelSmsValidInfo != null) {
                    // read viewModel.smsValidInfo.smsCodeLength
                    viewModelSmsValidInfoGetSmsCodeLength = viewModelSmsValidInfo.getSmsCodeLength();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEntry, viewModelCodeInputGetValue);
        }
        // Only the initial bit attaches listeners, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.alimuzaffar.lib.pin.PinEntryEditText pinEntry = this.pinEntry;
            com.alimuzaffar.lib.pin.PinEntryEditText.OnPinEnteredListener callback = pinEnteredListener;
            pinEntry.setOnPinEnteredListener(callback);
            // Only the after-change slot is filled, with pinWatcher; the other two watcher slots
            // get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pinWatcher);
            this.backspaceButton.setOnClickListener(backspaceListener);
            this.titleText.setOnClickListener(resendListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: smsCodeLength 6 passes 6 to bindPinSize; a missing smsValidInfo passes 0.
            app.binding.adapters.AppExtensionsKt.bindPinSize(this.pinEntry, viewModelSmsValidInfoGetSmsCodeLength);
            by.solrivo.ui.views.NumPad numPad = this.numPad;
            by.solrivo.ui.views.NumPad.ClickListener callback = viewModelNumPadListener;
            numPad.setClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onPinChanged(int sourceId, java.lang.CharSequence code) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.registration.authcode.AuthCodeViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The coroutine gets the CharSequence handed to this callback; with no view model the
        // finished entry is dropped. Launching in viewModelScope cancels the work when the view
        // model is cleared.
        if (viewModelJavaLangObjectNull) {
            // submits the entered code in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.registration.authcode.AuthCodeEnteredCoroutine(viewModel, viewModel, code).invoke(continuation));
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Ids other than 1 and 3 fall through the switch and do nothing.
        switch(sourceId) {
            case 3: {
                // requests a new code in the view model's scope
                app.registration.authcode.AuthCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.registration.authcode.AuthCodeViewModel boundViewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Handles resendListener clicks on the title; the coroutine's constructor
                    // takes the view model in three parameter positions.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(boundViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.registration.authcode.ResendCodeCoroutine(boundViewModel, boundViewModel, boundViewModel).invoke(continuation));
                }
                break;
            }
            case 1: {
                // triggers viewModel._errorEvent, which the screen observes to go back
                app.registration.authcode.AuthCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.registration.authcode.AuthCodeViewModel boundViewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Handles backspaceListener clicks; no text is removed here, the only action
                    // is firing the event.
                    app.binding.adapters.AppExtensionsKt.triggerEvent(boundViewModel._errorEvent);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeInput
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
