/*
 * Concrete e-mail form binding that links a ChangeEmailViewModel to the form in both directions.
 * setViewModel marks the view model dirty, and executeBindings then observes its isEmailValid and
 * emailSource LiveData. It enables the submit button from the first and copies the second into the
 * input. Edits flow back through emailWatcher into emailSource, and LiveData changes return
 * through onFieldChange as dirty bits. A submit click reaches onItemClick, which launches
 * performChangeEmail in the view model's scope.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.ClickListener;
import app.profile.email.ChangeEmailLockUiCoroutineKt;
import app.profile.email.ChangeEmailViewModel;

import by.solrivo.ui.views.TextInputEditTextBackEvent;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.gotrend.R;

public class LoginFormBinding extends FormBinding implements ClickListener.ClickCallback {
    /**
     * Dirty bits: 0x1 means isEmailValid changed, 0x2 means emailSource changed, 0x4 means the
     * view model was replaced and 0x8 means a full rebind. The constructor's -1 is overwritten by
     * invalidateAll before any pass.
     */
    public long dirtyFlags;
    /**
     * Maps layout ids to slots in the view array: the message text goes to slot 3 and the e-mail
     * layout to slot 4. The static block fills it at class load, before any constructor uses it.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final View.OnClickListener submitClickListener;
        public LoginFormBinding(DataBindingComponent formView, View viewContainer) {
            this(formView, viewContainer, ViewDataBinding.mapBindings(formView, viewContainer, 5, null, idMap));
        }

        private LoginFormBinding(DataBindingComponent formView, View viewContainer, Object[] bindings) {
            super(formView, viewContainer,
                    2,
                    (AppCompatButton) bindings[2], (TextInputEditTextBackEvent) bindings[1], (FrameLayout) bindings[0], (AppCompatTextView) bindings[3], (TextInputLayout) bindings[4]);
            this.dirtyFlags = -1;

            this.submitButton.setTag(null);
            this.emailInput.setTag(null);
            this.inputContainer.setTag(null);
            viewContainer.setTag(R.id.dataBinding, this);
            this.submitClickListener = new ClickListener(this, 1);
            this.invalidateAll();
        }
    @Override
    public final void onItemClick(int id, View view) {
        // Reads the view model at click time, so a click with none set does nothing. The request
        // runs in viewModelScope, so it is cancelled when the view model is cleared.
        ChangeEmailViewModel vs = this.viewModel;
        if ((vs != null ? true : false)) {
            Objects.requireNonNull(vs);
            BuildersKt.launch(ViewModelKt.getViewModelScope(vs), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ChangeEmailLockUiCoroutineKt.performChangeEmail(vs, vs, vs, continuation));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        boolean emailChangeValid = false;
        String email = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangeEmailViewModel viewModel = this.viewModel;
        // 0xF is the union of all bits. 0xD is 0x1|0x4|0x8, so validity is re-read when it
        // changed, when the view model changed or on a full rebind; 0xE is 0x2|0x4|0x8 for the
        // text. For example, after an edit that changed only emailSource, the flags are 0x2: 0xD &
        // 0x2 is 0, so only the text is reapplied.
        if ((dirtyFlags & 0xFL) != 0) {
            if ((dirtyFlags & 0xDL) != 0L) {
                LiveData<Boolean> veriable = null;

                if (viewModel != null) {
                    veriable = viewModel.isEmailValid;
                }
                // Swaps the slot-0 observer to the current LiveData, or drops it when null, so
                // later values come back as onFieldChange with id 0.
                updateLiveDataRegistration(0, veriable);
                // safeUnbox turns a missing view model, LiveData or value into false, which
                // disables the submit button.
                emailChangeValid = safeUnbox(veriable != null ? veriable.getValue() : null);
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                MutableLiveData<String> emailSource = null;

                if (viewModel != null) {
                    emailSource = viewModel.emailSource;
                }
                updateLiveDataRegistration(1, emailSource);
                if (emailSource != null)
                    email = emailSource.getValue();
            }
        }
        if ((dirtyFlags & 0xDL) != 0L)
            this.submitButton.setEnabled(emailChangeValid);
        // Bit 0x8 comes only from invalidateAll, so the click listener and the text watcher are
        // attached once per full rebind rather than on every change.
        if ((8L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged. That stops
        // the round trip from watcher to LiveData and back to the view from looping.
        if ((dirtyFlags & 0xEL) != 0L)
            TextViewBindingAdapter.setText(this.emailInput, email);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        // Slot 1 is emailSource and slot 0 is isEmailValid, matching the
        // updateLiveDataRegistration calls. Only field id 0, the whole value, sets a bit and
        // returns true.
        if (fieldId != 0) {
            if (fieldId != 1)
                return false;
            MutableLiveData<String> emailSource = (MutableLiveData<String>) object;
            if (fieldValue == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        LiveData<Boolean> isEmailValid = (LiveData<Boolean>) object;
        if (fieldValue == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    // Two-way binding: writes the edited text back into the view model.
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(LoginFormBinding.this.emailInput);
            ChangeEmailViewModel changeEmailViewModel = LoginFormBinding.this.viewModel;
            if (changeEmailViewModel != null) {
                MutableLiveData<String> emailSource = changeEmailViewModel.emailSource;
                if (emailSource != null) {
                    emailSource.setValue(email);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((ChangeEmailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChangeEmailViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    static {
            idMap.put(R.id.tvMessage, 3);
            idMap.put(R.id.vEmailLayout, 4);
    }
}
