/*
 * Binds the create-profile form to a CreateYourProfileViewModel. Seven LiveData values flow into
 * the views through executeBindings, five InverseBindingListener watchers push typed text back
 * into the view model, and three ClickListener callbacks route taps to onItemClick. The shared
 * state is mDirtyFlags, a bit set guarded by synchronized(this). onFieldChange, setViewModel and
 * invalidateAll set bits, and executeBindings takes a snapshot, clears it and refreshes only the
 * views whose bits were set. The constructor must end with invalidateAll, because only the 0x100
 * bit installs the click listeners and text watchers.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.ui.presentation.common.DateFormats;
import app.registration.createprofile.CreateYourProfileViewModel;

import by.solrivo.domain.models.BirthDate;
import by.solrivo.domain.models.Profile;
import by.solrivo.maskededittext.MaskEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.gotrend.BR;
import org.gotrend.R;

public class ProfileEditBinding extends PaymentFormBinding implements ClickListener.ClickCallback {
    /**
     * Maps the layout ids of views with no binding tag to slots 10 to 21 of the array that
     * mapBindings fills. The constructor casts each slot by its index, so these numbers and those
     * casts must change together.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Pushes the birth date typed into maskedInput to viewModel.birthDate. Partial or unparseable
     * text pushes null.
     */
    public InverseBindingListener dateMaskWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            MaskEditText textView = ProfileEditBinding.this.maskedInput;
            // The text length is compared with the mask length. With a 10-character mask, nine
            // typed characters push null, and only the tenth triggers a parse.
            int length = String.valueOf(textView.getText()).length();
            String mask = textView.getMask();
            @Nullable BirthDate birthDate = null;
            // only a fully typed date is parsed
            if (mask != null && length == mask.length()) {
                DateFormat formatter = DateFormats.dateFormatter;
                String source = String.valueOf(textView.getText());
                Objects.requireNonNull(formatter);
                Date parsed;
                // Any exception from parse, including ParseException, is caught and leaves parsed
                // null. Unreadable text therefore pushes null instead of crashing the text
                // watcher.
                try {
                    parsed = formatter.parse(source);
                } catch (Throwable e) {
                    parsed = null;
                }
                if (parsed != null) {
                    birthDate = BirthDate.Companion.fromDate(parsed);
                }
            }
            // A null view model or LiveData drops the value. Setting the LiveData marks bit 0x2
            // through onFieldChange, and executeBindings then writes the date back only when it is
            // non-null and differs from the text.
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<BirthDate> viewModelBirthDate = viewModel.getBirthDate();
                if (viewModelBirthDate != null) {
                    viewModelBirthDate.setValue(birthDate);
                }
            }
        }
    };
    /**
     * Reads nameInput and stores it in viewModel.emailInput. executeBindings writes emailInput
     * back into nameInput under bit 0x40, so each watcher and its matching setText form one
     * two-way pair.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            @Nullable java.lang.String txt = TextViewBindingAdapter.getTextString(nameInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelEmailInput = viewModel.getEmailInput();
                if (viewModelEmailInput != null) {
                    viewModelEmailInput.setValue(txt);
                }
            }
        }
    };
    /**
     * Pairs emailInput with viewModel.firstNameInput under bit 0x4, in the same way.
     */
    public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            @Nullable java.lang.String txt = TextViewBindingAdapter.getTextString(emailInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelFirstNameInput = viewModel.getFirstNameInput();
                if (viewModelFirstNameInput != null) {
                    viewModelFirstNameInput.setValue(txt);
                }
            }
        }
    };
    /**
     * Pairs addressInput with viewModel.inviteCodeInput under bit 0x8.
     */
    public InverseBindingListener inviteCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            @Nullable java.lang.String txt = TextViewBindingAdapter.getTextString(addressInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelInviteCodeInput = viewModel.getInviteCodeInput();
                if (viewModelInviteCodeInput != null) {
                    viewModelInviteCodeInput.setValue(txt);
                }
            }
        }
    };
    /**
     * Pairs cityInput with viewModel.lastNameInput under bit 0x10.
     */
    public InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            @Nullable java.lang.String txt = TextViewBindingAdapter.getTextString(cityInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelLastNameInput = viewModel.getLastNameInput();
                if (viewModelLastNameInput != null) {
                    viewModelLastNameInput.setValue(txt);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 are, in order, profile, birthDate, firstNameInput, inviteCodeInput,
     * lastNameInput, canContinue and emailInput, matching local field ids 0 to 6. 0x80 marks a new
     * view model and 0x100 a full rebind. The field starts with all bits set until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mboundView2;
    /**
     * The ids given to ClickListener are 3 for mCallback7, 1 for mCallback6 and 2 for mCallback8;
     * onItemClick switches on these ids, not on the field names.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback8;

    static {
        viewIndexes.put(R.id.ivHeader, 10);
        viewIndexes.put(R.id.ivHeaderTriangle, 11);
        viewIndexes.put(R.id.titleContainer, 12);
        viewIndexes.put(R.id.tvTitle, 13);
        viewIndexes.put(R.id.flAvatarContainer, 14);
        viewIndexes.put(R.id.svFieldsContainer, 15);
        viewIndexes.put(R.id.vInviteCodeLayout, 16);
        viewIndexes.put(R.id.vFirstNameLayout, 17);
        viewIndexes.put(R.id.vLastNameLayout, 18);
        viewIndexes.put(R.id.vEmailLayout, 19);
        viewIndexes.put(R.id.dateOfBirthContainer, 20);
        viewIndexes.put(R.id.vDateOfBirthLayout, 21);
    }

    public ProfileEditBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // Requests 22 slots, one more than the largest index used, with viewIndexes supplying the
        // untagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexes));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 7 passed up is the count of observed local fields, ids 0 to 6, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7,
                (AppCompatButton) bindings[9],
                (FrameLayout) bindings[20],
                (MaskEditText) bindings[7],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[5],
                (FrameLayout) bindings[14],
                (AppCompatImageButton) bindings[8],
                (View) bindings[10],
                (ImageView) bindings[11],
                (AppCompatImageView) bindings[1],
                (FrameLayout) bindings[0],
                (ScrollView) bindings[15],
                (ConstraintLayout) bindings[12],
                (TextView) bindings[13],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[18]);
        // Clears each bound view's tag once mapBindings has located it.
        this.actionButton.setTag(null);
        this.maskedInput.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.adressClear.setTag(null);
        this.img.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data-binding lookups of
        // that root find it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback7 = new ClickListener(this, 3);
        this.mCallback6 = new ClickListener(this, 1);
        this.mCallback8 = new ClickListener(this, 2);
        // Schedules the first pass with bit 0x100, which sets every view and installs the
        // listeners.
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
    public void setViewModel(@Nullable CreateYourProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every value mask, so the next pass rereads and re-registers all
            // seven LiveData objects from the new model. The listeners installed under 0x100 stay,
            // since they read mViewModel only when they fire.
            mDirtyFlags |= 0x80L;
        }
        // 28 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a CreateYourProfileViewModel fails the
        // cast with ClassCastException.
        if (variableId == 28) {
            setViewModel((CreateYourProfileViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Callback ids: 1 is mboundView2 (avatar), 2 is adressClear (date picker), 3 is actionButton
     * (submit).
     * The view model is copied to a local so one click sees a single instance.
     */
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1:
                {
                    // localize variables for thread safety
                    CreateYourProfileViewModel viewModel = mViewModel;
                    boolean viewModelBoolean0 = (viewModel != null);
                    if (viewModelBoolean0) {
                        // Stays false when there is no profile value, no avatar URL, or a blank
                        // URL.
                        boolean avatarExists = false;
                        Profile profile = viewModel.getProfile().getValue();
                        if (profile != null) {
                            String avatarUrl = profile.getAvatarUrl();
                            if (avatarUrl != null && !StringsKt.isBlank(avatarUrl)) {
                                avatarExists = true;
                            }
                        }
                        // For example, a profile whose avatar URL is only spaces emits false, and
                        // a null profile value also emits false.
                        AppExtensionsKt.emit(viewModel.getAvatarClickEvent(), avatarExists);
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    CreateYourProfileViewModel viewModel = mViewModel;
                    boolean viewModelBoolean0 = (viewModel != null);
                    if (viewModelBoolean0) {
                        // The tap only signals the event; emitNull sends no payload with it.
                        AppExtensionsKt.emitNull(viewModel.getUiEvent());
                    }
                    break;
                }
            case 3:
                {
                    // localize variables for thread safety
                    CreateYourProfileViewModel viewModel = mViewModel;
                    boolean viewModelBoolean0 = (viewModel != null);
                    if (viewModelBoolean0) {
                        Objects.requireNonNull(viewModel);
                        // nextClick submits in the view model's scope. The click handler returns
                        // without a result.
                        viewModel.nextClick();
                    }
                    break;
                }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that lands during this pass sets
        // a fresh bit and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CreateYourProfileViewModel viewModel = mViewModel;
        Profile viewModelProfileV;
        BirthDate viewModelBirthDateV;
        java.lang.String viewModelFirstNameInputV;
        java.lang.String viewModelInviteCodeInputV;
        java.lang.String viewModelLastNameInputV;
        boolean viewModelCanContinueV;
        java.lang.String viewModelEmailInputV;

        // 0x1ff covers all nine bits. Each inner mask is one value bit plus 0x80 and 0x100, such
        // as 0x181 for profile, so a new model or full rebind rereads every value, while a single
        // LiveData change rereads only its own.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.profile
                LiveData<Profile> viewModelProfile = viewModel != null ? viewModel.getProfile() : null;
                // Registers an observer for local field 0 on this LiveData, replacing any earlier
                // registration. A null LiveData only removes the registration.
                updateLiveDataRegistration(0, viewModelProfile);
                // read viewModel.profile.getValue()
                viewModelProfileV = viewModelProfile != null ? viewModelProfile.getValue() : null;
            } else {
                viewModelProfileV = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.birthDate
                LiveData<BirthDate> viewModelBirthDate = viewModel != null ? viewModel.getBirthDate() : null;
                updateLiveDataRegistration(1, viewModelBirthDate);
                // read viewModel.birthDate.getValue()
                viewModelBirthDateV = viewModelBirthDate != null ? viewModelBirthDate.getValue() : null;
            } else {
                viewModelBirthDateV = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.firstNameInput
                LiveData<java.lang.String> viewModelFirstNameInput = viewModel != null ? viewModel.getFirstNameInput() : null;
                updateLiveDataRegistration(2, viewModelFirstNameInput);
                // read viewModel.firstNameInput.getValue()
                viewModelFirstNameInputV = viewModelFirstNameInput != null ? viewModelFirstNameInput.getValue() : null;
            } else {
                viewModelFirstNameInputV = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.inviteCodeInput
                LiveData<java.lang.String> viewModelInviteCodeInput = viewModel != null ? viewModel.getInviteCodeInput() : null;
                updateLiveDataRegistration(3, viewModelInviteCodeInput);
                // read viewModel.inviteCodeInput.getValue()
                viewModelInviteCodeInputV = viewModelInviteCodeInput != null ? viewModelInviteCodeInput.getValue() : null;
            } else {
                viewModelInviteCodeInputV = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.lastNameInput
                LiveData<java.lang.String> viewModelLastNameInput = viewModel != null ? viewModel.getLastNameInput() : null;
                updateLiveDataRegistration(4, viewModelLastNameInput);
                // read viewModel.lastNameInput.getValue()
                viewModelLastNameInputV = viewModelLastNameInput != null ? viewModelLastNameInput.getValue() : null;
            } else {
                viewModelLastNameInputV = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.canContinue
                LiveData<java.lang.Boolean> viewModelCanContinue = viewModel != null ? viewModel.getCanContinue() : null;
                // A null or missing value unboxes to false, so actionButton stays disabled until
                // canContinue holds true.
                updateLiveDataRegistration(5, viewModelCanContinue);
                // read viewModel.canContinue.getValue()
                viewModelCanContinueV = ViewDataBinding.safeUnbox(viewModelCanContinue != null ? viewModelCanContinue.getValue() : null);
            } else {
                viewModelCanContinueV = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.emailInput
                LiveData<java.lang.String> viewModelEmailInput = viewModel != null ? viewModel.getEmailInput() : null;
                updateLiveDataRegistration(6, viewModelEmailInput);
                // read viewModel.emailInput.getValue()
                viewModelEmailInputV = viewModelEmailInput != null ? viewModelEmailInput.getValue() : null;
            } else {
                viewModelEmailInputV = null;
            }
        } else {
            // These defaults never reach a view, because each write below is guarded by the same
            // mask that would have read the value.
            viewModelEmailInputV = null;
            viewModelProfileV = null;
            viewModelBirthDateV = null;
            viewModelFirstNameInputV = null;
            viewModelInviteCodeInputV = null;
            viewModelLastNameInputV = null;
            viewModelCanContinueV = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.actionButton.setEnabled(viewModelCanContinueV);
        }
        // Listeners and watchers are installed only on a full rebind, since only invalidateAll
        // sets 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.maskedInput, null, null, null,
                    dateMaskWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null,
                    emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null,
                    firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null,
                    inviteCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null,
                    lastNameWatcher);
            this.adressClear.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            MaskEditText textView = this.maskedInput;
            // A null birth date leaves the current text alone. Partial typing, which makes
            // dateMaskWatcher push null, is therefore not wiped.
            if (viewModelBirthDateV != null) {
                java.lang.String formatted = DateFormats.dateFormatter.format(viewModelBirthDateV.toDate());
                Editable currentText = textView.getText();
                // only replace the text when it differs, so typing is not interrupted
                if (!Intrinsics.areEqual(currentText != null ? currentText.toString() : null, formatted)) {
                    textView.setText(formatted);
                    // Only a focused field has its cursor moved to the end, so someone typing sees
                    // the caret after the formatted date.
                    if (textView.isFocused()) {
                        textView.setSelection(formatted.length());
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches. This
            // stops the watcher round trip from resetting the cursor.
            TextViewBindingAdapter.setText(this.nameInput, viewModelEmailInputV);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelFirstNameInputV);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelInviteCodeInputV);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelLastNameInputV);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageView avatarView = this.img;
            // The profile may be null when there is no view model or no profile value yet; the
            // placeholder drawable is passed on every profile update.
            AppExtensionsKt.bindProfileAvatar(avatarView,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_profile_avatar_placeholder),
                    viewModelProfileV);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Because 0x100 is part of every mask, this one bit alone
            // makes the next pass refresh everything.
            mDirtyFlags = 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given to updateLiveDataRegistration; ids outside 0 to 6
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfile((LiveData<Profile>) object, fieldId);
            case 1:
                return onChangeViewModelBirthDate((MutableLiveData<BirthDate>) object, fieldId);
            case 2:
                return onChangeViewModelFirstNameInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelInviteCodeInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLastNameInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCanContinue((LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelEmailInput((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProfile(LiveData<Profile> ViewModelProfile, int fieldId) {
        // Only a BR._all notification marks the bit. Returning true requests a rebind, and false
        // ignores the event.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthDate(MutableLiveData<BirthDate> ViewModelBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameInput(MutableLiveData<java.lang.String> ViewModelFirstNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInviteCodeInput(MutableLiveData<java.lang.String> ViewModelInviteCodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastNameInput(MutableLiveData<java.lang.String> ViewModelLastNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanContinue(LiveData<java.lang.Boolean> ViewModelCanContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailInput(MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
