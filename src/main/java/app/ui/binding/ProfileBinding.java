/*
 * Binds an edit-profile screen to the EditProfileViewModel held in mProfile, using the same
 * dirty-flag cycle: LiveData observers in slots 0 to 3 set bits through onFieldChange, setProfile
 * and invalidateAll set the model and initial-binding bits, and executeBindings takes and clears
 * the bits and then updates only the affected views. The first-name and last-name fields write
 * back through two inverse listeners. Five ClickListener instances funnel clicks into onItemClick,
 * which maps each listener id to a view-model call or signal. Email, phone, verification state and
 * avatar are all derived from one Profile read in the 0x32 group.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.profile.viewmodel.EditProfileViewModel;

import by.solrivo.domain.models.Profile;
import by.solrivo.domain.models.ProfileKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;

public class ProfileBinding extends MaskedFormBinding implements ClickListener.ClickCallback {
    /**
     * Gives views with no bindings of their own their slots, 12 to 17, in the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Inverse binding: pushes the edited first name back into the view model
    public InverseBindingListener firstNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field text and the model once each, so the null checks and the write see
            // the same objects.
            String profileFirstNameValue = TextViewBindingAdapter.getTextString(firstNameInput);
            EditProfileViewModel profile = mProfile;
            if (profile != null) {
                MutableLiveData<String> profileFirstName = profile.getFirstName();
                if (profileFirstName != null) {
                    // The observer in slot 2 then sets bit 0x4, and the rebind writes this same
                    // text back into firstNameInput.
                    profileFirstName.setValue(profileFirstNameValue);
                }
            }
        }
    };
    // Inverse binding: pushes the edited last name back into the view model
    public InverseBindingListener lastNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does the same for the last name, whose observer in slot 3 sets bit 0x8.
            String profileLastNameValue = TextViewBindingAdapter.getTextString(lastNameInput);
            EditProfileViewModel profile = mProfile;
            if (profile != null) {
                MutableLiveData<String> profileLastName = profile.getLastName();
                if (profileLastName != null) {
                    profileLastName.setValue(profileLastNameValue);
                }
            }
        }
    };
    /* flag mapping
        0x1L: profile.canSave
        0x2L: profile.profile
        0x4L: profile.firstName
        0x8L: profile.lastName
        0x10L: profile
        0x20L: initial binding
        0x40L, 0x100L, 0x400L: email not verified
        0x80L, 0x200L, 0x800L: email verified
    */
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 4; it is bound directly here rather than through the base class.
     */
    public final View vSaveContainer;
    // Listeners
    public final View.OnClickListener editNameListener;
    /**
     * The ids passed at construction, not these field names, decide which case of onItemClick a
     * click runs.
     */
    public final View.OnClickListener verifyEmailListener;
    public final View.OnClickListener saveListener;
    public final View.OnClickListener phoneListener;
    public final View.OnClickListener avatarListener;

    static {
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 12);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 13);
        sViewsWithIds.put(org.gotrend.R.id.flAvatarContainer, 14);
        sViewsWithIds.put(org.gotrend.R.id.svFieldsContainer, 15);
        sViewsWithIds.put(org.gotrend.R.id.vFirstNameLayout, 16);
        sViewsWithIds.put(org.gotrend.R.id.vLastNameLayout, 17);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the root into an 18-slot array: tagged views land in slots 0 to 11 and the ids in
        // sViewsWithIds in slots 12 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (FrameLayout) bindings[14]
            , (AppCompatImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[17]
            );
        // Clears the tags mapBindings used to find these views.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.clearButton.setTag(null);
        this.menuButton.setTag(null);
        this.avatarView.setTag(null);
        this.photoView.setTag(null);
        this.badgeView.setTag(null);
        this.editIcon.setTag(null);
        this.vSaveContainer = (View) bindings[4];
        this.vSaveContainer.setTag(null);
        this.container.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // listeners
        editNameListener = new ClickListener(this, 2);
        verifyEmailListener = new ClickListener(this, 3);
        saveListener = new ClickListener(this, 4);
        phoneListener = new ClickListener(this, 5);
        avatarListener = new ClickListener(this, 1);
        // Sets bit 0x20 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Every case is skipped while mProfile is null.
        EditProfileViewModel profile = mProfile;

        switch (callbackArg_0) {
            case 1: {
                if (profile != null) {
                    // Id 1, wired to clearButton: emits on the delete-photo signal.
                    AppExtensionsKt.emitNull(profile.getDeletePhotoSignal());
                }
                break;
            }
            case 2: {
                if (profile != null) {
                    // Id 2, wired to menuButton, which is enabled and clickable only while canSave
                    // is true.
                    profile.changeProfile();
                }
                break;
            }
            case 3: {
                // Id 3, wired to vSaveContainer.
                if (profile != null) {
                    // true when the profile already has a non-blank avatar url
                    boolean hasAvatar = false;
                    // Reads the current profile value at click time; a null profile, a null url,
                    // or a blank url such as "  " all leave hasAvatar false.
                    Profile profileViewModelProfileValue = profile.getProfile().getValue();
                    if (profileViewModelProfileValue != null) {
                        String avatarUrl = profileViewModelProfileValue.getAvatarUrl();
                        if (avatarUrl != null && !StringsKt.isBlank(avatarUrl)) {
                            hasAvatar = true;
                        }
                    }
                    // Emits the computed flag on the saving signal.
                    AppExtensionsKt.emit(profile.isSavingSignal(), hasAvatar);
                }
                break;
            }
            case 4: {
                if (profile != null) {
                    // Id 4, wired to editIcon, which is visible only while the email is not
                    // verified.
                    profile.resendEmail();
                }
                break;
            }
            case 5: {
                if (profile != null) {
                    // Id 5, wired to avatarView: emits on the photo signal.
                    AppExtensionsKt.emitNull(profile.getPhotoSignal());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps bits that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditProfileViewModel profileViewModel = mProfile;
        Drawable verifiedDrawable;
        Profile profileViewModelProfileValue;
        String profileViewModelLastNameValue;
        String profileViewModelFirstNameValue;
        String email;
        int resendVisibility;
        String localPhoneNumber;
        boolean canSave;
        int verifiedVisibility;

        // 0x3f covers bits 0x1 to 0x20; after setProfile alone the flags are 0x10, which hits all
        // four group masks, so every LiveData is re-read and re-registered.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // The canSave group, 0x31, is the canSave, profile and initial-binding bits.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<Boolean> profileViewModelCanSave;
                if (profileViewModel != null) {
                    profileViewModelCanSave = profileViewModel.getCanSave();
                } else {
                    profileViewModelCanSave = null;
                }
                updateLiveDataRegistration(0, profileViewModelCanSave);
                // safeUnbox maps a missing model or a null value to false, so menuButton starts
                // disabled.
                canSave = ViewDataBinding.safeUnbox(profileViewModelCanSave != null ? profileViewModelCanSave.getValue() : null);
            } else {
                canSave = false;
            }
            // The profile group, 0x32, drives the email, phone, verification badge and avatar.
            long profileFlags = dirtyFlags & 0x32L;
            if (profileFlags != 0L) {
                LiveData<Profile> profileViewModelProfile;
                if (profileViewModel != null) {
                    profileViewModelProfile = profileViewModel.getProfile();
                } else {
                    profileViewModelProfile = null;
                }
                // Swaps the observer in slot 1 to the current model's profile LiveData, or drops
                // it when that is null.
                updateLiveDataRegistration(1, profileViewModelProfile);
                if (profileViewModelProfile != null) {
                    profileViewModelProfileValue = profileViewModelProfile.getValue();
                } else {
                    profileViewModelProfileValue = null;
                }
                Boolean profileIsEmailVerified;
                if (profileViewModelProfileValue != null) {
                    profileIsEmailVerified = profileViewModelProfileValue.getEmailVerified();
                    email = profileViewModelProfileValue.getEmail();
                } else {
                    profileIsEmailVerified = null;
                    email = null;
                }
                // The phone text is derived from the same Profile snapshot as the email, so both
                // reflect one value.
                localPhoneNumber = ProfileKt.getLocalPhoneNumber(profileViewModelProfileValue);
                // A null profile or a null verification flag counts as unverified.
                boolean isEmailVerified = ViewDataBinding.safeUnbox(profileIsEmailVerified);
                if (profileFlags != 0L) {
                    if (isEmailVerified) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    }
                }
                // The two visibilities are always opposite: for a verified email the badge is
                // VISIBLE and editIcon is GONE, otherwise the reverse.
                verifiedVisibility = isEmailVerified ? View.VISIBLE : View.GONE;
                resendVisibility = isEmailVerified ? View.GONE : View.VISIBLE;
                // The badge drawable is chosen from the same flag and resolved with photoView's
                // context.
                verifiedDrawable = AppCompatResources.getDrawable(photoView.getContext(),
                        isEmailVerified ? org.gotrend.R.drawable.ic_verified : org.gotrend.R.drawable.ic_not_verified);
            } else {
                // These defaults are only used when the 0x32 group is clean, and then the block
                // that reads them is skipped.
                verifiedDrawable = null;
                verifiedVisibility = 0;
                profileViewModelProfileValue = null;
                email = null;
                resendVisibility = 0;
                localPhoneNumber = null;
            }
            // The first-name group, 0x34, re-registers slot 2 and reads the current text.
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableLiveData<String> profileViewModelFirstName;
                if (profileViewModel != null) {
                    profileViewModelFirstName = profileViewModel.getFirstName();
                } else {
                    profileViewModelFirstName = null;
                }
                updateLiveDataRegistration(2, profileViewModelFirstName);
                if (profileViewModelFirstName != null) {
                    profileViewModelFirstNameValue = profileViewModelFirstName.getValue();
                } else {
                    profileViewModelFirstNameValue = null;
                }
            } else {
                profileViewModelFirstNameValue = null;
            }
            // The last-name group, 0x38, does the same for slot 3.
            if ((dirtyFlags & 0x38L) != 0L) {
                MutableLiveData<String> profileViewModelLastName;
                if (profileViewModel != null) {
                    profileViewModelLastName = profileViewModel.getLastName();
                } else {
                    profileViewModelLastName = null;
                }
                updateLiveDataRegistration(3, profileViewModelLastName);
                if (profileViewModelLastName != null) {
                    profileViewModelLastNameValue = profileViewModelLastName.getValue();
                } else {
                    profileViewModelLastNameValue = null;
                }
            } else {
                profileViewModelLastNameValue = null;
            }
        } else {
            // The defaults satisfy definite assignment only: every later block is guarded by a
            // subset of 0x3f, so none of them runs here.
            profileViewModelLastNameValue = null;
            verifiedVisibility = 0;
            verifiedDrawable = null;
            canSave = false;
            resendVisibility = 0;
            profileViewModelFirstNameValue = null;
            profileViewModelProfileValue = null;
            email = null;
            localPhoneNumber = null;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // the echo from firstNameCallback does not rewrite the field.
            TextViewBindingAdapter.setText(this.firstNameInput, profileViewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // This block runs once per invalidateAll and installs both after-change watchers plus
            // all five click listeners.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameCallback);
            // The wiring is clearButton to id 1, menuButton to id 2, avatarView to id 5, editIcon
            // to id 4 and vSaveContainer to id 3.
            this.clearButton.setOnClickListener(this.avatarListener);
            this.menuButton.setOnClickListener(this.editNameListener);
            this.avatarView.setOnClickListener(this.phoneListener);
            this.editIcon.setOnClickListener(this.saveListener);
            this.vSaveContainer.setOnClickListener(this.verifyEmailListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, profileViewModelLastNameValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ImageView view = this.menuButton;
            // canSave drives both enabled and clickable, so a disabled menuButton also ignores
            // clicks.
            view.setEnabled(canSave);
            view.setClickable(canSave);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The profile group sets the verification badge on photoView.
            this.photoView.setImageDrawable(verifiedDrawable);
            this.photoView.setVisibility(verifiedVisibility);
            ImageView view = this.badgeView;
            // The avatar binding gets a freshly loaded placeholder and the whole Profile, which
            // may be null.
            AppExtensionsKt.bindProfileAvatar(view,
                    AppCompatResources.getDrawable(view.getContext(), org.gotrend.R.drawable.ic_profile_avatar_placeholder),
                    profileViewModelProfileValue);
            // editIcon shows only for an unverified email, and it triggers resendEmail through id
            // 4.
            this.editIcon.setVisibility(resendVisibility);
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.phoneText, localPhoneNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that arrived during a pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits, but 0x20 alone matches every group mask, so all views still
            // refresh.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot; an unknown slot returns false and no rebind
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileCanSave((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeProfileProfile((LiveData<Profile>) object, fieldId);
            case 2 :
                return onChangeProfileFirstName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeProfileLastName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileCanSave(LiveData<Boolean> ProfileCanSave, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileProfile(LiveData<Profile> ProfileProfile, int fieldId) {
        // Sets bit 0x2, which re-derives every profile-based view in the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileFirstName(MutableLiveData<String> ProfileFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileLastName(MutableLiveData<String> ProfileLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 is accepted; any other id returns false.
        if (variableId == 28) {
            setProfile((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(EditProfileViewModel Profile) {
        // The model is stored first; bit 0x10 then forces every group to re-read from it and
        // re-register its observers.
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
