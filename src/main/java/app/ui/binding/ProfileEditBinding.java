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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.extensions.binding.EventsKt;
import app.ui.generated.callback.OnClickListener;
import app.ui.presentation.common.DateFormats;
import app.registration.createprofile.CreateYourProfileViewModel;
import app.ui.presentation.screens.registration.profile.ProfileSubmitCoroutine;
import app.ui.utils.date.DateFormatter;

import by.solrivo.domain.models.BirthDate;
import by.solrivo.domain.models.Profile;
import by.solrivo.maskededittext.MaskEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.Objects;

import org.gotrend.BR;
import org.gotrend.R;

/**
 * Binding for the create-profile screen. Dirty bits 0x1 to 0x40 track the seven observed LiveData
 * fields (local ids 0 to 6), 0x80 tracks the view model and 0x100 is set by invalidateAll(). Every
 * update mask includes 0x80 and 0x100, so a new view model or a full invalidate refreshes every
 * view.
 */
public class ProfileEditBinding extends PaymentFormBinding implements OnClickListener.Listener {
    /**
     * Maps ids of views without binding tags to slots 10 to 21 of the 22-slot bindings array.
     * Slots 0 to 9 come from tagged views.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Pushes the birth date typed into phoneInput to viewModel.birthDate. Partial or unparseable
     * text pushes null.
     */
    public p0.k.g dateMaskWatcher = new p0.k.g() {
        @Override
        public void a() {
            MaskEditText textView = ProfileEditBinding.this.phoneInput;
            // Example: with a 10-character mask and 9 characters typed, the lengths differ,
            // nothing is parsed, and birthDate becomes null.
            int length = String.valueOf(textView.getText()).length();
            String mask = textView.getMask();
            @Nullable BirthDate birthDate = null;
            // only a fully typed date is parsed
            if (mask != null && length == mask.length()) {
                DateFormatter formatter = DateFormats.dateFormatter;
                String source = String.valueOf(textView.getText());
                Objects.requireNonNull(formatter);
                Date parsed;
                // A parse failure of any kind becomes null instead of escaping the text watcher.
                try {
                    parsed = formatter.dateFormat.parse(source);
                } catch (Throwable e) {
                    parsed = null;
                }
                if (parsed != null) {
                    birthDate = BirthDate.Companion.fromDate(parsed);
                }
            }
            // mViewModel is read when the text changes, so the watcher follows a view model set
            // after it was attached.
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                p0.p.a0<BirthDate> viewModelBirthDate = viewModel.birthDate;
                if (viewModelBirthDate != null) {
                    viewModelBirthDate.l(birthDate);
                }
            }
        }
    };
    /**
     * nameInput is two-way bound to viewModel.emailInput. This pushes its text, and
     * executeBindings writes emailInput back into nameInput.
     */
    public p0.k.g emailWatcher = new p0.k.g() {
        @Override
        public void a() {
            @Nullable java.lang.String txt = p0.h.b.f.E(nameInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                p0.p.a0<java.lang.String> viewModelEmailInput = viewModel.emailInput;
                if (viewModelEmailInput != null) {
                    viewModelEmailInput.l(txt);
                }
            }
        }
    };
    /**
     * emailInput is two-way bound to viewModel.firstNameInput, the pair of the 0x184 branch in
     * executeBindings.
     */
    public p0.k.g firstNameWatcher = new p0.k.g() {
        @Override
        public void a() {
            @Nullable java.lang.String txt = p0.h.b.f.E(emailInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                p0.p.a0<java.lang.String> viewModelFirstNameInput = viewModel.firstNameInput;
                if (viewModelFirstNameInput != null) {
                    viewModelFirstNameInput.l(txt);
                }
            }
        }
    };
    /**
     * addressInput is two-way bound to viewModel.inviteCodeInput.
     */
    public p0.k.g inviteCodeWatcher = new p0.k.g() {
        @Override
        public void a() {
            @Nullable java.lang.String txt = p0.h.b.f.E(addressInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                p0.p.a0<java.lang.String> viewModelInviteCodeInput = viewModel.inviteCodeInput;
                if (viewModelInviteCodeInput != null) {
                    viewModelInviteCodeInput.l(txt);
                }
            }
        }
    };
    /**
     * cityInput is two-way bound to viewModel.lastNameInput.
     */
    public p0.k.g lastNameWatcher = new p0.k.g() {
        @Override
        public void a() {
            @Nullable java.lang.String txt = p0.h.b.f.E(cityInput);
            CreateYourProfileViewModel viewModel = ProfileEditBinding.this.mViewModel;
            if (viewModel != null) {
                p0.p.a0<java.lang.String> viewModelLastNameInput = viewModel.lastNameInput;
                if (viewModelLastNameInput != null) {
                    viewModelLastNameInput.l(txt);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor then replaces it through invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mboundView2;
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

    public ProfileEditBinding(@NonNull p0.k.e bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexes));
    }

    private ProfileEditBinding(p0.k.e bindingComponent,
                               View root, Object[] bindings) {
        // The 7 is the number of local field ids, matching onFieldChange cases 0 to 6. The cast
        // order must match the parent constructor's parameters, and each slot index must match the
        // layout's tags or viewIndexes.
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
        // Clearing the tags leaves only the root tagged with this binding.
        this.saveButton.setTag(null);
        this.phoneInput.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.clearIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.screenContentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback7 = new OnClickListener(this, 3);
        this.mCallback6 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 2);
        // Runs after the callbacks are created, so the first pass (flag 0x100) attaches non-null
        // click listeners.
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

    /**
     * Sets only bit 0x80. The pass that follows re-reads all seven LiveData fields and moves their
     * observer registrations to the new view model.
     */
    @Override
    public void setViewModel(@Nullable CreateYourProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Callback ids: 1 is mboundView2 (avatar), 2 is clearIcon (back), 3 is saveButton (submit).
     * The view model is copied to a local so one click sees a single instance.
     */
    @Override
    public final void handleClick(int i, View view) {
        switch (i) {
            case 1:
                {
                    // localize variables for thread safety
                    CreateYourProfileViewModel viewModel = mViewModel;
                    boolean viewModelBoolean0 = (viewModel != null);
                    if (viewModelBoolean0) {
                        // Stays false when there is no profile value, no avatar URL, or when
                        // i0.c0.g.n accepts the URL.
                        boolean avatarExists = false;
                        Profile profile = viewModel.profile.getValue();
                        if (profile != null) {
                            String avatarUrl = profile.getAvatarUrl();
                            if (avatarUrl != null && !i0.c0.g.n(avatarUrl)) {
                                avatarExists = true;
                            }
                        }
                        EventsKt.emit(viewModel.avatarClickEvent, avatarExists);
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    CreateYourProfileViewModel viewModel = mViewModel;
                    boolean viewModelBoolean0 = (viewModel != null);
                    if (viewModelBoolean0) {
                        EventsKt.emitNull(viewModel.backClickEvent);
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
                        // Launches ProfileSubmitCoroutine with the view model passed in three
                        // argument positions. The click handler returns without a result.
                        i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(viewModel), null, 0,
                                new ProfileSubmitCoroutine(viewModel, null, viewModel, viewModel), 3, null);
                    }
                    break;
                }
        }
    }

    /**
     * Reads each LiveData only when its own bit, 0x80 or 0x100 is dirty. Fields that are not read
     * keep null or false, and their views are not touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass.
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

        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.profile
                LiveData<Profile> viewModelProfile = viewModel != null ? viewModel.profile : null;
                // The registration id must equal the onFieldChange case and the dirty bit (1 <<
                // id). Passing null removes the observer of a previous view model.
                updateLiveDataRegistration(0, viewModelProfile);
                // read viewModel.profile.getValue()
                viewModelProfileV = viewModelProfile != null ? viewModelProfile.getValue() : null;
            } else {
                viewModelProfileV = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.birthDate
                LiveData<BirthDate> viewModelBirthDate = viewModel != null ? viewModel.birthDate : null;
                updateLiveDataRegistration(1, viewModelBirthDate);
                // read viewModel.birthDate.getValue()
                viewModelBirthDateV = viewModelBirthDate != null ? viewModelBirthDate.getValue() : null;
            } else {
                viewModelBirthDateV = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.firstNameInput
                LiveData<java.lang.String> viewModelFirstNameInput = viewModel != null ? viewModel.firstNameInput : null;
                updateLiveDataRegistration(2, viewModelFirstNameInput);
                // read viewModel.firstNameInput.getValue()
                viewModelFirstNameInputV = viewModelFirstNameInput != null ? viewModelFirstNameInput.getValue() : null;
            } else {
                viewModelFirstNameInputV = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.inviteCodeInput
                LiveData<java.lang.String> viewModelInviteCodeInput = viewModel != null ? viewModel.inviteCodeInput : null;
                updateLiveDataRegistration(3, viewModelInviteCodeInput);
                // read viewModel.inviteCodeInput.getValue()
                viewModelInviteCodeInputV = viewModelInviteCodeInput != null ? viewModelInviteCodeInput.getValue() : null;
            } else {
                viewModelInviteCodeInputV = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.lastNameInput
                LiveData<java.lang.String> viewModelLastNameInput = viewModel != null ? viewModel.lastNameInput : null;
                updateLiveDataRegistration(4, viewModelLastNameInput);
                // read viewModel.lastNameInput.getValue()
                viewModelLastNameInputV = viewModelLastNameInput != null ? viewModelLastNameInput.getValue() : null;
            } else {
                viewModelLastNameInputV = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.canContinue
                LiveData<java.lang.Boolean> viewModelCanContinue = viewModel != null ? viewModel.canContinue : null;
                // A null or missing value unboxes to false, so saveButton stays disabled until
                // canContinue holds true.
                updateLiveDataRegistration(5, viewModelCanContinue);
                // read viewModel.canContinue.getValue()
                viewModelCanContinueV = ViewDataBinding.safeUnbox(viewModelCanContinue != null ? viewModelCanContinue.getValue() : null);
            } else {
                viewModelCanContinueV = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.emailInput
                LiveData<java.lang.String> viewModelEmailInput = viewModel != null ? viewModel.emailInput : null;
                updateLiveDataRegistration(6, viewModelEmailInput);
                // read viewModel.emailInput.getValue()
                viewModelEmailInputV = viewModelEmailInput != null ? viewModelEmailInput.getValue() : null;
            } else {
                viewModelEmailInputV = null;
            }
        } else {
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
            this.saveButton.setEnabled(viewModelCanContinueV);
        }
        // Listeners and text watchers are attached only on a full invalidate, not when the view
        // model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.saveButton.setOnClickListener(mCallback7);
            p0.h.b.f.c0(this.phoneInput, null, null, null,
                    dateMaskWatcher);
            p0.h.b.f.c0(this.nameInput, null, null, null,
                    emailWatcher);
            p0.h.b.f.c0(this.emailInput, null, null, null,
                    firstNameWatcher);
            p0.h.b.f.c0(this.addressInput, null, null, null,
                    inviteCodeWatcher);
            p0.h.b.f.c0(this.cityInput, null, null, null,
                    lastNameWatcher);
            this.clearIcon.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            MaskEditText textView = this.phoneInput;
            // A null birth date leaves the text alone, so a partly typed date is not wiped when
            // the watcher pushes null.
            if (viewModelBirthDateV != null) {
                java.lang.String formatted = DateFormats.dateFormatter.format(viewModelBirthDateV.toDate());
                Editable currentText = textView.getText();
                // only replace the text when it differs, so typing is not interrupted
                if (!i0.x.c.i.a(currentText != null ? currentText.toString() : null, formatted)) {
                    // The equality check above matters here: setText fires dateMaskWatcher, which
                    // sets birthDate again, and without the check the two would keep re-triggering
                    // each other.
                    textView.setText(formatted);
                    // Moves the cursor to the end only for a focused field, so it is not left
                    // before the replaced text.
                    if (textView.isFocused()) {
                        textView.setSelection(formatted.length());
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            p0.h.b.f.a0(this.nameInput, viewModelEmailInputV);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            p0.h.b.f.a0(this.emailInput, viewModelFirstNameInputV);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            p0.h.b.f.a0(this.addressInput, viewModelInviteCodeInputV);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            p0.h.b.f.a0(this.cityInput, viewModelLastNameInputV);
        }
        // The profile may be null here. bindProfileAvatar also receives the placeholder drawable
        // loaded from the view's context.
        if ((dirtyFlags & 0x181L) != 0) {
            ImageView avatarView = this.avatarImage;
            EventsKt.bindProfileAvatar(avatarView,
                    p0.b.d.a.a.b(avatarView.getContext(), R.drawable.ic_profile_avatar_placeholder),
                    viewModelProfileV);
        }
    }

    /**
     * Setting 0x100 alone is enough, because every branch mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration. An unknown id returns false and
     * schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfile((LiveData<Profile>) object, fieldId);
            case 1:
                return onChangeViewModelBirthDate((p0.p.a0<BirthDate>) object, fieldId);
            case 2:
                return onChangeViewModelFirstNameInput((p0.p.a0<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelInviteCodeInput((p0.p.a0<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLastNameInput((p0.p.a0<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCanContinue((LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelEmailInput((p0.p.a0<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Returning true asks the caller to
     * rebind.
     */
    private boolean onChangeViewModelProfile(LiveData<Profile> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthDate(p0.p.a0<BirthDate> ViewModelBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameInput(p0.p.a0<java.lang.String> ViewModelFirstNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInviteCodeInput(p0.p.a0<java.lang.String> ViewModelInviteCodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastNameInput(p0.p.a0<java.lang.String> ViewModelLastNameInput, int fieldId) {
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

    private boolean onChangeViewModelEmailInput(p0.p.a0<java.lang.String> ViewModelEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
