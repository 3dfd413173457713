/*
 * Concrete binding for the coupon entry row with an apply button, keeping an
 * ActivateCouponViewModel presenter's couponTextField and the edit text in step both ways.
 * executeBindings pushes the field's text into the input and makes the apply button clickable only
 * for non-empty text, while textChangedCallback writes each edit back into the field. The field is
 * observed as local field 0, so its changes come back through onFieldChange as a dirty bit and a
 * rebind. Clicks arrive in onItemClick, where index 1 calls emitNull on couponResultSource and
 * index 2 launches ActivateCouponJob with the current text.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.profile.coupons.ActivateCouponJob;
import app.profile.coupons.ActivateCouponViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class CouponButtonBinding extends CouponInputBinding implements ClickListener.ClickCallback {

    /**
     * Maps the title container and title view ids to slots 4 and 5; slots 0 to 3 are filled from
     * the layout's binding tags by mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 4);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 5);
    }
    // writes the edited text back into presenter.couponTextField
    public InverseBindingListener textChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text; if the presenter or its field is null, the edit is
            // not stored anywhere.
            String couponText = TextViewBindingAdapter.getTextString(CouponButtonBinding.this.couponInput);
            ActivateCouponViewModel presenter = CouponButtonBinding.this.presenter;
            if (presenter != null) {
                ObservableField presenterCouponTextField = presenter.couponTextField;
                if (presenterCouponTextField != null) {
                    presenterCouponTextField.set(couponText);
                }
            }
        }
    };
    // views
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    // listeners
    public final android.view.View.OnClickListener clearClickListener;
    public final android.view.View.OnClickListener applyClickListener;

    public CouponButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a six-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CouponButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (by.solrivo.ui.views.TextInputEditTextBackEvent) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        // The layout's binding tags are only needed for mapBindings, so they are cleared once the
        // views are captured.
        this.couponInput.setTag(null);
        this.clearButton.setTag(null);
        this.applyButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.applyButton.setTag(null);
        this.inputLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // The indexes 1 and 2 given here are the cases onItemClick switches on.
        this.clearClickListener = new ClickListener(this, 1);
        this.applyClickListener = new ClickListener(this, 2);
        // invalidateAll replaces the all-ones initial flags with the all bit, which falls inside
        // both the 0x7 and 0x4 masks, so the first executeBindings sets text, listeners and
        // clickability.
        invalidateAll();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View view) {
            switch(index) {
                case 1: {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ActivateCouponViewModel presenter = this.presenter;

            // The presenter is read when the click happens, so the presenter set most recently is
            // the one used.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                AppExtensionsKt.emitNull(presenter.couponResultSource);
            }
                    break;
                }
                case 2: {
            // presenter != null
            boolean presenterJavaLangObjectNull_1 = false;
            // presenter.couponTextField != null
            boolean presenterCouponTextFieldJavaLangObjectNul = false;
            // presenter.couponTextField.get()
            java.lang.String presenterCouponTextFieldGet = null;
            // presenter.couponTextField
            androidx.databinding.ObservableField presenterCouponTextField = null;
            // presenter
            ActivateCouponViewModel presenter_1 = this.presenter;

            presenterJavaLangObjectNull_1 = (presenter_1) != (null);
            if (presenterJavaLangObjectNull_1) {
                presenterCouponTextField = presenter_1.couponTextField;

                presenterCouponTextFieldJavaLangObjectNul = (presenterCouponTextField) != (null);
                if (presenterCouponTextFieldJavaLangObjectNul) {
                    // A field holding null still launches the job, with a null coupon code.
                    presenterCouponTextFieldGet = (java.lang.String) presenterCouponTextField.get();

                    // activates the entered coupon in the presenter's scope
                    final java.lang.String couponCode = presenterCouponTextFieldGet;
                    // The job runs in the presenter's viewModelScope with default start, so its
                    // lifetime follows that view model rather than this view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(presenter_1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new ActivateCouponJob(presenter_1, presenter_1, couponCode).run(continuation));
                }
            }
                    break;
                }
            }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made while this pass runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter.couponTextField
        androidx.databinding.ObservableField presenterCouponTextField = null;
        // presenter
        ActivateCouponViewModel presenter = this.presenter;
        // presenter.couponTextField.get()
        java.lang.String presenterCouponTextFieldGet = null;
        // presenter.couponTextField.get().empty
        boolean presenterCouponTextFieldGetEmpty = false;
        // !presenter.couponTextField.get().empty
        boolean presenterCouponTextFieldGetEmpty1 = false;

        // Any of the field, presenter or all bits means the text may have changed; for example
        // setPresenter sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                presenterCouponTextField = presenter != null ? presenter.couponTextField : null;
                // Re-registering on each pass moves the observer to the current presenter's field,
                // or removes it when there is none.
                updateRegistration(0, presenterCouponTextField);
                if (presenterCouponTextField != null) {
                    presenterCouponTextFieldGet = (java.lang.String) presenterCouponTextField.get();
                }
                if (presenterCouponTextFieldGet != null) {
                    // read presenter.couponTextField.get().empty
                    presenterCouponTextFieldGetEmpty = presenterCouponTextFieldGet.isEmpty();
                }
                // When the field or its text is null the empty flag stays false, so the apply
                // button stays clickable.
                presenterCouponTextFieldGetEmpty1 = !presenterCouponTextFieldGetEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the write-back from textChangedCallback from looping.
            TextViewBindingAdapter.setText(this.couponInput, presenterCouponTextFieldGet);
            this.applyButton.setOnClickListener(this.applyClickListener);
            this.applyButton.setClickable(presenterCouponTextFieldGetEmpty1);
        }
        // The text watcher and clear listener depend on no variable, so they are attached only on
        // the all bit set by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.couponInput, null, null, null, textChangedCallback);
            this.clearButton.setOnClickListener(this.clearClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because the all bit already passes every
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterCouponTextField((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterCouponTextField(androidx.databinding.ObservableField PresenterCouponTextField, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the field bit; fieldId 0 is the whole-object change that
                    // ObservableField.set reports.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setPresenter((ActivateCouponViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(ActivateCouponViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter bit alone is enough: 0x2 lies inside the 0x7 mask, so the next pass
            // re-reads the field and re-registers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.couponTextField
        flag 1 (0x2L): presenter
        flag 2 (0x4L): all
    flag mapping end*/
}
