/*
 * Binds a phone-number entry screen's views to the PhoneNumberViewModel held in mDetail, using the
 * ViewDataBinding dirty-flag cycle. LiveData observers registered in slots 0 to 3 call
 * onFieldChange, which ORs one bit into mDirtyFlags, while setDetail and invalidateAll set the
 * model and initial-binding bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock and refreshes only the views whose inputs changed. Text typed into the
 * masked field flows back to the model through phoneNumberCallback, and clicks reach onItemClick
 * through ClickListener instances, which switch on the id each listener was built with.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.registration.phone2.NextClickRoutine;
import app.registration.phone2.PhoneNumberViewModel;

import by.solrivo.domain.models.CountryCode;
import by.solrivo.maskededittext.MaskEditText;
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode.CountryCodeDto;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class PhoneNumberBinding extends ActionsBinding implements ClickListener.ClickCallback {
    /**
     * Gives the views that have no bindings of their own their slots in the array built by
     * mapBindings; here that is slots 7 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Inverse binding: pushes the edited phone number back into the view model
    public InverseBindingListener phoneNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mDetail is read once into a local, so the null check and the write below use the
            // same model.
            String etPhoneNumberValue = TextViewBindingAdapter.getTextString(etPhoneNumber);
            PhoneNumberViewModel detail = mDetail;
            if (detail != null) {
                MutableLiveData<String> detailNumber = detail.getLocalPhoneNumber();
                if (detailNumber != null) {
                    // setValue updates synchronously on the calling thread; the resulting observer
                    // callback sets bit 0x2, and the rebind writes the same text back, which
                    // TextViewBindingAdapter.setText skips when it is unchanged.
                    detailNumber.setValue(etPhoneNumberValue);
                }
            }
        }
    };
    /* flag mapping
        0x1L: detail.selectedCountry
        0x2L: detail.localPhoneNumber
        0x4L: detail.isNotEmpty
        0x8L: detail.isPhoneNumberValid
        0x10L: detail
        0x20L: initial binding
        0x40L: a country is selected
        0x80L: no country is selected
    */
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 3 of the bindings array, next to etPhoneNumber from slot 4.
     */
    public final AppCompatTextView countryCodeText;
    public final MaskEditText etPhoneNumber;
    // Listeners
    public final View.OnClickListener countryCodeListener;
    /**
     * Each listener is created in the constructor with a fixed id that picks a case in
     * onItemClick.
     */
    public final View.OnClickListener clearListener;
    public final View.OnClickListener submitListener;

    static {
        sViewsWithIds.put(org.gotrend.R.id.ivWheel, 7);
        sViewsWithIds.put(org.gotrend.R.id.tvYourPhoneNumberTitle, 8);
        sViewsWithIds.put(org.gotrend.R.id.llPhoneContainer, 9);
        sViewsWithIds.put(org.gotrend.R.id.tvRulesAndAgreement, 10);
    }

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the root into an 11-slot array: tagged views land in slots 0 to 6 and the ids
        // registered in sViewsWithIds land in slots 7 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching the localFieldId values 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[6]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.primaryButton.setTag(null);
        this.backButton.setTag(null);
        this.iconView.setTag(null);
        this.countryCodeText = (AppCompatTextView) bindings[3];
        this.countryCodeText.setTag(null);
        this.etPhoneNumber = (MaskEditText) bindings[4];
        this.etPhoneNumber.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // listeners
        countryCodeListener = new ClickListener(this, 3);
        clearListener = new ClickListener(this, 1);
        submitListener = new ClickListener(this, 2);
        // Sets the initial-binding bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        PhoneNumberViewModel detail = mDetail;

        switch (callbackArg_0) {
            case 1: {
                if (detail != null) {
                    // Id 1, wired to leftPanel: posts a CountryCodeDto built from the currently
                    // selected country, and posts nothing when no country is selected.
                    CountryCode code = detail.getSelectedCountry().getValue();
                    if (code != null) {
                        detail.getCountryCodeEvent().postValue(new CountryCodeDto(code));
                    }
                }
                break;
            }
            case 2: {
                if (detail != null) {
                    // Id 2, wired to backButton: empties the local number, and the observer in
                    // slot 1 then clears the field through the 0x2 group.
                    detail.getLocalPhoneNumber().postValue("");
                }
                break;
            }
            case 3: {
                if (detail != null) {
                    // Id 3, wired to primaryButton: runs NextClickRoutine in the view model's
                    // viewModelScope, with the same model passed as both constructor arguments.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(detail), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new NextClickRoutine(detail, detail).invoke(continuation));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so bits set while this pass runs stay
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PhoneNumberViewModel detail = mDetail;
        String detailSelectedCountryMask;
        boolean hasSelectedCountry;
        String detailNumberGetValue;
        boolean detailIsNotEmptyGetValue;
        boolean safeUnboxDetailIsPhoneNumberValid;
        String detailSelectedCountryCc;
        String detailSelectedCountryCode;

        // 0x3f covers bits 0x1 to 0x20; for example, after setDetail alone the flags are 0x10,
        // which hits every group mask (0x31, 0x32, 0x34, 0x38), so all four LiveData are re-read
        // and re-registered.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // The country group, 0x31, is the selectedCountry, detail and initial-binding bits.
            long countryFlags = dirtyFlags & 0x31L;
            if (countryFlags != 0L) {
                LiveData<CountryCode> detailSelectedCountry;
                if (detail != null) {
                    detailSelectedCountry = detail.getSelectedCountry();
                } else {
                    detailSelectedCountry = null;
                }
                // Replaces whatever was observed in slot 0, so after a model swap only the new
                // model's LiveData drives bit 0x1; passing null drops the observation.
                updateLiveDataRegistration(0, detailSelectedCountry);
                CountryCode detailSelectedCountryGetValue;
                if (detailSelectedCountry != null) {
                    detailSelectedCountryGetValue = detailSelectedCountry.getValue();
                } else {
                    detailSelectedCountryGetValue = null;
                }
                // With no selected country, mask, cc and code all stay null, and the views are
                // updated with those nulls.
                if (detailSelectedCountryGetValue != null) {
                    detailSelectedCountryMask = detailSelectedCountryGetValue.getMask();
                    detailSelectedCountryCc = detailSelectedCountryGetValue.getCc();
                    detailSelectedCountryCode = detailSelectedCountryGetValue.getCode();
                } else {
                    detailSelectedCountryMask = null;
                    detailSelectedCountryCc = null;
                    detailSelectedCountryCode = null;
                }
                boolean noSelectedCountry = detailSelectedCountryGetValue == null;
                if (countryFlags != 0L) {
                    dirtyFlags |= noSelectedCountry ? 0x80L : 0x40L;
                }
                // This value enables or disables etPhoneNumber below, so the number cannot be
                // typed until a country is chosen.
                hasSelectedCountry = !noSelectedCountry;
            } else {
                detailSelectedCountryMask = null;
                detailSelectedCountryCc = null;
                detailSelectedCountryCode = null;
                hasSelectedCountry = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData<String> detailNumber;
                if (detail != null) {
                    detailNumber = detail.getLocalPhoneNumber();
                } else {
                    detailNumber = null;
                }
                updateLiveDataRegistration(1, detailNumber);
                if (detailNumber != null) {
                    detailNumberGetValue = detailNumber.getValue();
                } else {
                    detailNumberGetValue = null;
                }
            } else {
                detailNumberGetValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<Boolean> detailIsNotEmpty;
                if (detail != null) {
                    detailIsNotEmpty = detail.isNotEmpty();
                } else {
                    detailIsNotEmpty = null;
                }
                updateLiveDataRegistration(2, detailIsNotEmpty);
                // safeUnbox turns a missing model, missing LiveData or null value into false.
                detailIsNotEmptyGetValue = ViewDataBinding.safeUnbox(detailIsNotEmpty != null ? detailIsNotEmpty.getValue() : null);
            } else {
                detailIsNotEmptyGetValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<Boolean> detailIsPhoneNumberValid;
                if (detail != null) {
                    detailIsPhoneNumberValid = detail.isPhoneNumberValid();
                } else {
                    detailIsPhoneNumberValid = null;
                }
                updateLiveDataRegistration(3, detailIsPhoneNumberValid);
                // With the same null handling, primaryButton stays disabled until the model
                // reports true.
                safeUnboxDetailIsPhoneNumberValid = ViewDataBinding.safeUnbox(
                        detailIsPhoneNumberValid != null ? detailIsPhoneNumberValid.getValue() : null);
            } else {
                safeUnboxDetailIsPhoneNumberValid = false;
            }
        } else {
            // These defaults exist only for definite assignment: every later block is guarded by a
            // subset of 0x3f, so none of them runs on this path.
            detailSelectedCountryCc = null;
            detailSelectedCountryMask = null;
            detailSelectedCountryCode = null;
            detailNumberGetValue = null;
            hasSelectedCountry = false;
            detailIsNotEmptyGetValue = false;
            safeUnboxDetailIsPhoneNumberValid = false;
        }

        if ((dirtyFlags & 0x38L) != 0L) {
            this.primaryButton.setEnabled(safeUnboxDetailIsPhoneNumberValid);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Runs once per invalidateAll, wiring primaryButton to id 3, backButton to id 2 and
            // leftPanel to id 1.
            this.primaryButton.setOnClickListener(this.countryCodeListener);
            this.backButton.setOnClickListener(this.submitListener);
            // Only the after-change hook is set, so each edit calls phoneNumberCallback.
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, null, null, null, this.phoneNumberCallback);
            this.leftPanel.setOnClickListener(this.clearListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            AppExtensionsKt.bindAnimatedVisibility(this.backButton, detailIsNotEmptyGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Icon, code text, enabled state and mask change together; when the selection becomes
            // null, setFlag and setText get null, the field is disabled and the mask is set to
            // null.
            AppExtensionsKt.setFlag(this.iconView, detailSelectedCountryCc);
            TextViewBindingAdapter.setText(this.countryCodeText, detailSelectedCountryCode);
            this.etPhoneNumber.setEnabled(hasSelectedCountry);
            MaskEditText text = this.etPhoneNumber;
            // This block comes before the number block, so when both groups are dirty the text is
            // written after the new mask is applied.
            text.setMask(detailSelectedCountryMask);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.etPhoneNumber, detailNumberGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits set after the last executeBindings began.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, dropping pending bits, but 0x20 alone matches every group
            // mask, so every view is still refreshed.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailSelectedCountry((MutableLiveData<CountryCode>) object, fieldId);
            case 1 :
                return onChangeDetailNumber((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDetailIsNotEmpty((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailIsPhoneNumberValid((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailSelectedCountry(MutableLiveData<CountryCode> DetailSelectedCountry, int fieldId) {
        // fieldId 0 is the only change id handled; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailNumber(MutableLiveData<String> DetailNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailIsNotEmpty(LiveData<Boolean> DetailIsNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailIsPhoneNumberValid(LiveData<Boolean> DetailIsPhoneNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(PhoneNumberViewModel Detail) {
        // The model is stored before the bit is set; bit 0x10 makes every group re-read from the
        // new model.
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's own property listeners that variable id 28 changed.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted; any other id returns false, so the caller knows the variable is
        // not used by this layout.
        if (variableId == 28) {
            setDetail((PhoneNumberViewModel) variable);
            return true;
        }
        return false;
    }
}
