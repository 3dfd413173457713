/*
 * Binds a BadRateViewModel to a form with an edit field, a clear button, a confirm button and text
 * views for the length information. Three of the model's LiveData fields are observed, so changes
 * to lengthText, isEmpty or descriptionInput arrive through onFieldChange as dirty bits 1, 2 and
 * 4. Setting the model marks bit 8, and invalidateAll marks bit 16. Text typed in the field flows
 * back into descriptionInput through textWatcher, and the clear button calls onItemClick, which
 * hands the model's resetEvent to emitNull.
 */
package app.ui.binding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.ride.forcefinish.BadRateViewModel;

public class ForceStopBinding extends ForceStopBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits: 1 lengthText, 2 isEmpty, 4 descriptionInput, 8 view model, 16 full
     * invalidation; the constructor's invalidateAll replaces the initial all-ones value with 16.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener clickListener;
    // Writes the edited text back into the view model.
    @Nullable
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit once executeBindings has attached it; without a model or
            // descriptionInput the text is dropped. Setting descriptionInput marks bit 4 and
            // rebinds the field, and TextViewBindingAdapter.setText skips text identical to what
            // is shown, so the edit does not echo back.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEditText);

            BadRateViewModel presenter = viewModel;
            int _presenter = ((presenter != null) ? 1 : 0);
            if (_presenter != 0) {
                MutableLiveData<String> liveData = presenter.descriptionInput;
                int _liveData = ((liveData == null) ? 0 : 1);
                if (_liveData != 0) {
                    liveData.setValue(text);
                }
            }
        }
    };

    static {
        // Places the untagged views at slots 6 to 10 of the eleven-slot array; slot 9 becomes
        // hintText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 6);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 7);
        sViewsWithIds.put(org.gotrend.R.id.info_layout, 8);
        sViewsWithIds.put(org.gotrend.R.id.forceStopDescription, 9);
        sViewsWithIds.put(org.gotrend.R.id.tvLengthSeparator, 10);
    }

    public ForceStopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ForceStopBinding.sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class.
    private ForceStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters: slot 5 confirm button, 2 edit
        // field, 9 hint, 1 clear button, 0 form layout, 4 error text, 3 description text.
        super(bindingComponent, root, 3, (AppCompatButton) bindings[5], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[9], (AppCompatImageButton) bindings[1], (NestedScrollView) bindings[8], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (TextView) bindings[7]);
        confirmButton.setTag((Object) null);
        reasonEditText.setTag((Object) null);
        clearButton.setTag((Object) null);
        formLayout.setTag((Object) null);
        errorText.setTag((Object) null);
        descriptionText.setTag((Object) null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // Source id 1 is handed back to onItemClick, which ignores it because this is the only
        // ClickListener created.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A click before setViewModel does nothing.
        BadRateViewModel currentViewModel = viewModel;
        int hasViewModel = ((currentViewModel != null) ? 1 : 0);
        if (hasViewModel != 0) {
            AppExtensionsKt.emitNull(currentViewModel.resetEvent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BadRateViewModel viewModel = this.viewModel;
        int maxLength = 0;
        String maxLengthText = null;
        String errorText = null;
        boolean confirmEnabled = false;
        String descriptionValue = null;
        // Each block below runs only when its source, the model or a full invalidation is dirty.
        // For example, 0x19 is lengthText (1), the model (8) or invalidation (16).
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                maxLength = viewModel.maxLength;
                maxLengthText = viewModel.maxLengthText;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // Registering under local id 0 drops the observer left on a previous model's
                // LiveData, so later changes reach onFieldChange case 0 and set bit 1.
                LiveData<String> lengthText = (viewModel != null) ? viewModel.lengthText : null;
                updateLiveDataRegistration(0, lengthText);
                errorText = (lengthText != null) ? lengthText.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                // A missing model, LiveData or value unboxes to false, so the button stays
                // enabled; only a value of true disables it.
                LiveData<Boolean> isEmptyLiveData = (viewModel != null) ? viewModel.isEmpty : null;
                updateLiveDataRegistration(1, isEmptyLiveData);
                // the confirm button is enabled while the input is not empty
                confirmEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((isEmptyLiveData != null) ? isEmptyLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<String> descriptionInput = (viewModel != null) ? viewModel.descriptionInput : null;
                updateLiveDataRegistration(2, descriptionInput);
                descriptionValue = (descriptionInput != null) ? descriptionInput.getValue() : null;
            }
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // With no model, maxLength stays 0, and LengthFilter(0) accepts no characters. Example:
        // filters [AllCaps] with maxLength 200 become [AllCaps, LengthFilter(200)], while an
        // existing LengthFilter(200) is left in place.
        if ((0x18L & dirtyFlags) != 0L) {
            // replace the first length filter, or append one if there is none
            InputFilter[] filters = this.reasonEditText.getFilters();
            if (filters != null) {
                boolean found = false;
                for (int index = 0; index < filters.length; ++index) {
                    InputFilter filter = filters[index];
                    if (filter instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) filter).getMax() != maxLength) {
                            filters[index] = new InputFilter.LengthFilter(maxLength);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    InputFilter[] extended = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, extended, 0, filters.length);
                    extended[filters.length] = new InputFilter.LengthFilter(maxLength);
                    filters = extended;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            }
            this.reasonEditText.setFilters(filters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, maxLengthText);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // Any value the model writes to descriptionInput replaces the field's text, unless it
            // is identical to the text shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEditText, descriptionValue);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // Bit 16 alone gates this, so the watcher and the click listener are attached on full
            // invalidations, starting with the constructor's, and not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, null, null, this.textWatcher);
            this.clearButton.setOnClickListener(this.clickListener);
        }
        // The errorText view receives the lengthText value, and only when lengthText, the model or
        // a full invalidation changed.
        if ((0x19L & dirtyFlags) == 0L) {
            return;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit. fieldId 0 is the whole-value change a LiveData
        // observer reports; any other field id is ignored.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;

            }
            default: {
                return false;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable BadRateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (28 == variableId) {
            setViewModel((BadRateViewModel) variable);
            return true;
        }
        return false;
    }
}
