/*
 * Binds a PayDebtDetailViewModel to a debt-payment card. The price text is built from debitCash
 * and currency, an included payment-method layout (SettingsBinding) is filled from the
 * selectedPaymentMethod LiveData, and four clicks go to the view model. Dirty bits are 0x1 for a
 * selection change, 0x2 for a new view model and 0x4 for a full rebind; executeBindings uses them
 * to skip work that did not change. The included binding is invalidated, given the same lifecycle
 * owner and executed within this binding's passes, so both update together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.paydebt.detail.PayDebtDetailViewModel;
import app.paydebt.detail.PayDebtPerformer;

import by.solrivo.domain.models.PaymentCardModel;
import by.solrivo.domain.models.PaymentCardType;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PaymentSystemType;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class PaymentCardBinding2 extends SearchBindingBase2 implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the selectedPaymentMethod value changed, 0x2 means the view model was replaced
     * and 0x4 means a full rebind; -1 lasts only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ten slots in all; the include_payment_method_layout placed inside slot 4 (the
        // LinearLayout) is mapped to slot 6 as a binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, new String[] {"include_payment_method_layout"},
                new int[] {6},
                new int[] {org.gotrend.R.layout.include_payment_method_layout});
        // The title container, title text and description container go to slots 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 7);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 8);
        sViewsWithIds.put(org.gotrend.R.id.description_container, 9);
    }
    // views
    @NonNull
    public final TextView priceText;
    @NonNull
    public final SettingsBinding paymentMethodBinding;
    // listeners
    public final View.OnClickListener paymentMethodModelInfoButtonAndroidViewViewOnClickListener;
    public final View.OnClickListener androidViewViewOnClickListener;
    public final View.OnClickListener onClickListener3;
    public final View.OnClickListener openDetailButtonAndroidViewViewOnClickListener;

    public PaymentCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PaymentCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, for selectedPaymentMethod. The base receives slots
        // 5, 4, 9, 1, 0, 7, 3 and 8 as payButton, paymentMethodContainer and its other view
        // fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.payButton.setTag(null);
        this.paymentMethodContainer.setTag(null);
        this.imageButton.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        // Slot 6 holds the binding of the included layout rather than a view.
        this.paymentMethodBinding = (app.ui.binding.SettingsBinding) bindings[6];
        // the included layout keeps a reference to this binding as its container
        if (this.paymentMethodBinding != null) {
            setContainedBinding(this.paymentMethodBinding);
        }
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // listeners
        paymentMethodModelInfoButtonAndroidViewViewOnClickListener = new app.listener.ClickListener(this, 3);
        // The ids map to onItemClick cases: 3 is set on paymentMethodContainer (close), 1 on
        // imageButton (loading), 4 on payButton (payment) and 2 on descriptionText (error).
        androidViewViewOnClickListener = new app.listener.ClickListener(this, 1);
        onClickListener3 = new app.listener.ClickListener(this, 4);
        openDetailButtonAndroidViewViewOnClickListener = new app.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated too, so a full rebind of this card also
                // refreshes the payment-method layout.
                mDirtyFlags = 0x4L;
        }
        paymentMethodBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well; it is checked
        // outside the lock, after this binding's own flags.
        if (paymentMethodBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PayDebtDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 28 is the same variable id that setVariable accepts.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((PayDebtDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the selectedPaymentMethod LiveData registered in executeBindings, is
        // observed; fieldId 0 marks bit 0x1.
        LiveData<?> viewModelSelectedPaymentMethod = (LiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that any LiveData the included layout observes
        // follows the same lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethodBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel
        PayDebtDetailViewModel viewModel = this.viewModel;
        // The view model is read once per click; with no view model set, every case does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel.selectedPaymentMethod
                LiveData<PaymentMethodModel> viewModelSelectedPaymentMethod = null;
                // viewModel.selectedPaymentMethod.getValue()
                PaymentMethodModel viewModelSelectedPaymentMethodValue = null;

                if (viewModel != null) {

                    viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                    if (viewModelSelectedPaymentMethod != null) {

                        viewModelSelectedPaymentMethodValue = viewModelSelectedPaymentMethod.getValue();

                        // starts a coroutine in the view model's scope with the selected payment method
                        final PaymentMethodModel paymentMethod = viewModelSelectedPaymentMethodValue;
                        // The payment method is captured at click time, so a later selection
                        // change does not affect a payment already launched. The coroutine runs in
                        // the view model's scope, so it is tied to the view model rather than to
                        // the view. It does not start at all when the view model or its
                        // selectedPaymentMethod LiveData is null.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new PayDebtPerformer(viewModel, viewModel, paymentMethod).invokeSuspend(continuation));
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    AppExtensionsKt.emitNull(viewModel.getMutableClose());
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    AppExtensionsKt.emitNull(viewModel.getMutableError());
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    AppExtensionsKt.emitNull(viewModel.getMutableLoading());
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock; a change that arrives during the pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayDebtDetailViewModel viewModel = this.viewModel;
        float viewModelDebitCash = 0.0f;
        int paymentMethodVisibility = 0;
        boolean paymentMethodDefault = false;
        int paymentSystemImage = 0;
        String paymentCardName = null;
        int paymentCardTypeImage = 0;
        String priceTextString = null;
        String paymentCardExpirationDate = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The price depends only on the view model, so it is rebuilt for bits 0x2 or 0x4. For
            // example, flags of 0x1 give 0x1 & 0x6 = 0, so a selection change leaves the price as
            // it is.
            if ((dirtyFlags & 0x6L) != 0) {
                String viewModelCurrency = null;
                // With no view model, the template gets a debitCash of 0.0f and a null currency.
                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.debitCash
                    viewModelDebitCash = viewModel.getDebitCash();
                }
                // read priceText.getResources().getString(R.string.debt_price_template, viewModel.debitCash, viewModel.currency)
                priceTextString = priceText.getResources().getString(org.gotrend.R.string.debt_price_template, viewModelDebitCash, viewModelCurrency);
            }

            // read viewModel.selectedPaymentMethod
            LiveData<PaymentMethodModel> viewModelSelectedPaymentMethod = (viewModel != null) ? viewModel.getSelectedPaymentMethod() : null;
            // Observes the current selectedPaymentMethod LiveData in slot 0 and drops the previous
            // one; a null LiveData leaves the slot unobserved.
            updateLiveDataRegistration(0, viewModelSelectedPaymentMethod);

            PaymentMethodModel paymentMethodModel = (viewModelSelectedPaymentMethod != null) ? viewModelSelectedPaymentMethod.getValue() : null;
            PaymentSystemType paymentSystem = null;
            PaymentCardModel paymentCard = null;
            if (paymentMethodModel != null) {
                paymentSystem = paymentMethodModel.getPaymentSystem();
                paymentCard = paymentMethodModel.getCard();
                paymentMethodDefault = paymentMethodModel.get_default();
            }
            // A missing view model, LiveData or value all count as no payment method. In that case
            // the method layout is hidden with GONE, and the card fields stay null or 0.
            boolean paymentMethodPresent = paymentMethodModel != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (paymentMethodPresent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // viewModel.paymentSystemTypeImagesUseCase(paymentMethodModel.paymentSystem)
            paymentSystemImage = (viewModel != null) ? viewModel.paymentSystemTypeImagesUseCase.getSystemIcon(paymentSystem) : 0;

            PaymentCardType paymentCardType = null;
            String paymentCardNumber = null;
            if (paymentCard != null) {
                paymentCardType = paymentCard.getCardType();
                paymentCardExpirationDate = paymentCard.getExpirationDate();
                paymentCardNumber = paymentCard.getCardNumber();
            }
            paymentMethodVisibility = paymentMethodPresent ? View.VISIBLE : View.GONE;
            // The card icon and label come from the view model's use cases; without a view model
            // they stay 0 and null.
            if (viewModel != null) {
                paymentCardTypeImage = viewModel.paymentCardTypeImagesUseCase.getCardIcon(paymentCardType);
                paymentCardName = viewModel.paymentCardNameUseCase.formatCardLabel(paymentCardType, paymentCardNumber);
            }
        }

        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.payButton.setOnClickListener(onClickListener3);
            this.paymentMethodContainer.setOnClickListener(paymentMethodModelInfoButtonAndroidViewViewOnClickListener);
            this.imageButton.setOnClickListener(androidViewViewOnClickListener);
            this.descriptionText.setOnClickListener(openDetailButtonAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the price computation above, so the text is only written when it
        // was freshly built.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextString);
        }
        // The included binding's setters are fed as follows: enabled gets the default flag, title
        // gets the expiration date, badgeCount gets the card type icon, subtitle gets the card
        // label and iconResId gets the payment system icon.
        if ((dirtyFlags & 0x7L) != 0) {
            this.paymentMethodBinding.container.setVisibility(paymentMethodVisibility);
            this.paymentMethodBinding.setEnabled(paymentMethodDefault);
            this.paymentMethodBinding.setTitle(paymentCardExpirationDate);
            this.paymentMethodBinding.setBadgeCount(paymentCardTypeImage);
            this.paymentMethodBinding.setSubtitle(paymentCardName);
            this.paymentMethodBinding.setIconResId(paymentSystemImage);
        }
        // Runs the included binding's pending work now, so the values just set reach its views in
        // this same pass.
        executeBindingsOn(paymentMethodBinding);
    }

}
