/*
 * Binds the recharge screen to a RechargeViewModel. The pay button's enabled state follows the
 * rechargeEnabled LiveData. The selected payment method fills an included SettingsBinding with its
 * card icon, label, expiry date, default flag and system icon, and the included layout is hidden
 * when no method is selected. The two observed LiveData slots, a new view model and invalidateAll
 * each set their own bit in dirtyFlags, and executeBindings masks those bits to update only the
 * affected views. Clicks on the pay button, card button and container come back through
 * onItemClick by id, and the included binding is invalidated, checked, given the lifecycle owner
 * and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.recharge.payment.RechargeViewModel;

import by.solrivo.domain.models.PaymentCardModel;
import by.solrivo.domain.models.PaymentCardType;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PaymentSystemType;

public class RechargeListBinding extends RechargeBinding implements ClickListener.ClickCallback {

    /**
     * Describes one include: the view in slot 2 hosts include_payment_method_layout, whose binding
     * is placed in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sparseIds;

    /**
     * Bit 1 is rechargeEnabled, bit 2 selectedPaymentMethod, bit 4 a new view model and bit 8 a
     * full invalidation.
     */
    public long dirtyFlags = -1L;

    /**
     * Binding of the included payment-method layout, taken from slot 4 where mapBindings put it
     * according to sIncludes.
     */
    public final SettingsBinding includeBinding;

    public final View.OnClickListener payClickListener;

    public final View.OnClickListener cardClickListener;

    public final View.OnClickListener addClickListener;

    static {
        // Nine slots in total: 0 to 3 are tagged views, 4 is the include, and 5 to 8 come from
        // sparseIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);

        sIncludes.setIncludes(2,
                new String[] {"include_payment_method_layout"},
                new int[] {4},
                new int[] {org.gotrend.R.layout.include_payment_method_layout});

        sparseIds = new SparseIntArray();
        sparseIds.put(org.gotrend.R.id.titleContainer, 5);
        sparseIds.put(org.gotrend.R.id.tvTitle, 6);
        sparseIds.put(org.gotrend.R.id.rvRechargeList, 7);
        sparseIds.put(org.gotrend.R.id.tvInfo, 8);
    }

    public RechargeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, RechargeListBinding.sIncludes, sparseIds));
    }

    private RechargeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Two local fields are declared, one for each LiveData slot registered in executeBindings.
       super(bindingComponent,
               root,
               2,
               (AppCompatButton) bindings[3],
               (LinearLayout) bindings[2],
               (AppCompatImageButton) bindings[1],
               (ConstraintLayout) bindings[0],
               (RecyclerView) bindings[7],
               (ConstraintLayout) bindings[5],
               (AppCompatTextView) bindings[8],
               (TextView) bindings[6]);

        this.payButton.setTag(null);
        this.container.setTag(null);
        this.cardButton.setTag(null);
        this.includeBinding = (SettingsBinding) bindings[4];
        if (this.includeBinding != null) {
            // Makes this binding the container of the included one, so the included binding's
            // rebinds go through this binding.
            setContainedBinding(this.includeBinding);
        }
        this.cardContainer.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // Ids 3, 1 and 2 are what onItemClick switches on to tell the pay button, card button and
        // container apart.
        this.payClickListener = new ClickListener(this, 3);
        this.cardClickListener = new ClickListener(this, 1);
        this.addClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        // Defaults used when a block below is skipped; each is written to a view only under the
        // same mask that computed it.
        boolean isRechargeEnabled = false;
        long dirtyFlags_local;

        String title = null;
        String subtitle = null;
        int badgeCount = 0;
        int paymentSystemImagesUseCase = 0;
        String expirationDate = null;
        boolean isPaymentMethodEnabled = false;
        boolean cardDefault2 = false;

        synchronized (this) {
            // Copies and clears the flags under the lock, so a change flagged during this pass
            // queues a new one instead of being lost.
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RechargeViewModel viewModel = this.viewModel;

        long decision_1 = dirtyFlags_local & 15L;
        if (decision_1 != 0L) {

            // Mask 13 is bits 8, 4 and 1 (a full invalidation, a new view model or a
            // rechargeEnabled change), so a change of the selected method alone, 2 & 13 = 0, skips
            // this.
            long decision_2 = dirtyFlags_local & 13L;
            if (decision_2  != 0L) {
                LiveData<Boolean> liveDataIsRechargeEnabled = null;

                long decision_3 = dirtyFlags_local & 13L;
                if ((decision_3  != 0L) && (viewModel != null)) {
                    liveDataIsRechargeEnabled  = viewModel.rechargeEnabled;
                }

                // Slot 0 now observes the current model's LiveData, or nothing when there is no
                // model, so its changes return through onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, liveDataIsRechargeEnabled);//isRechargeEnabled
                Boolean decision_4 = (liveDataIsRechargeEnabled != null) ? liveDataIsRechargeEnabled.getValue() : null;
                // safeUnbox turns a missing value into false, so the pay button is disabled until
                // the LiveData holds true.
                isRechargeEnabled = ViewDataBinding.safeUnbox(decision_4);
            }

            // Mask 14 is bits 8, 4 and 2, so a rechargeEnabled change alone, 1 & 14 = 0, leaves
            // the payment-method views untouched.
            long decision_5 = dirtyFlags_local & 14L;
            if (decision_5  != 0L) {
                LiveData<PaymentMethodModel> liveDataPaymentMethod  = null;

                PaymentMethodModel paymentMethod = null;

                long decision_6 = dirtyFlags_local & 14L;
                if ((decision_6  != 0L) && (viewModel != null)) {
                    liveDataPaymentMethod  = viewModel.selectedPaymentMethod;
                }
                // Slot 1 follows the model's selected method, so its changes return through
                // onFieldChange with localFieldId 1.
                this.updateLiveDataRegistration(1, liveDataPaymentMethod);//selectedPaymentMethod

                if (liveDataPaymentMethod  != null)
                    paymentMethod = liveDataPaymentMethod.getValue();

                String cardNumber = null;
                PaymentCardType paymentCardTypeKey = null;
                PaymentSystemType paymentSystemTypeKey = null;
                boolean bCanGetMethodParams = paymentMethod != null;

                if (bCanGetMethodParams) {
                    paymentSystemTypeKey = paymentMethod.getPaymentSystem();
                    PaymentCardModel card = paymentMethod.getCard();

                    boolean decision = bCanGetMethodParams;
                    if(decision) {
                        // The default flag is read whenever a method exists, even if that method
                        // has no card.
                        boolean isDefault = paymentMethod.get_default();
                        cardDefault2 = isDefault;
                    }

                    // A method without a card leaves the card type, expiry date and number null.
                    bCanGetMethodParams = card != null;

                    if(bCanGetMethodParams) {
                        paymentCardTypeKey = card.getCardType();
                        expirationDate = card.getExpirationDate();
                        cardNumber = card.getCardNumber();
                    }
                }

                // A selected method makes the included layout visible; with none it is hidden.
                isPaymentMethodEnabled = paymentMethod != null;

                if(decision_5 != 0L) {
                    long value = isPaymentMethodEnabled ? 32L : 16L;
                    dirtyFlags_local |= value;

                    if (viewModel != null) {
                        // Without a view model the icon ids stay 0 and the subtitle stays null;
                        // the type keys may be null here and are passed as they are.
                        paymentSystemImagesUseCase = viewModel.paymentSystemTypeImagesUseCase.getSystemIcon(paymentSystemTypeKey);
                    }

                    if (viewModel != null) {
                        badgeCount = viewModel.paymentCardTypeImagesUseCase.getCardIcon(paymentCardTypeKey);
                        subtitle = viewModel.paymentCardNameUseCase.formatCardLabel(paymentCardTypeKey, cardNumber);
                    }
                    // The included layout's title shows the card's expiry date.
                    title = expirationDate;
                }
            }
        }

        if ((dirtyFlags_local & 13L) != 0L) {
            this.payButton.setEnabled(isRechargeEnabled);
        }
        // Bit 8 comes only from invalidateAll, so the three click listeners are attached after
        // construction or a full invalidation.
        long decision_0 = dirtyFlags_local & 8;
        if (decision_0 != 0L) {
            this.payButton.setOnClickListener(this.payClickListener);
            this.container.setOnClickListener(this.addClickListener);
            this.cardButton.setOnClickListener(this.cardClickListener);
        }
        if ((dirtyFlags_local & 14L) != 0L) {
            // 0 and 8 are View.VISIBLE and View.GONE for the included container.
            this.includeBinding.container.setVisibility(isPaymentMethodEnabled ? 0 : 8);
            this.includeBinding.setEnabled(cardDefault2);
            this.includeBinding.setTitle(title);
            this.includeBinding.setBadgeCount((int) badgeCount);
            this.includeBinding.setSubtitle(subtitle);
            this.includeBinding.setIconResId((int) paymentSystemImagesUseCase);
        }

        // Hands the included binding its turn on every pass, after its values have been set above.
        executeBindingsOn(this.includeBinding);
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Id 1 is the card button and emits on mutableResult, 2 the container and emits on
        // mutableLoading, 3 the pay button and emits on mutableMessage. A click before a view
        // model is set does nothing, and other ids fall through.
        switch (index) {
            case 1:
                RechargeViewModel vm1 = this.viewModel;
                boolean isNotNull = (vm1 != null);
                if (isNotNull) {
                    AppExtensionsKt.emitNull(vm1.mutableResult);
                }
                break;

            case 2:
                RechargeViewModel vm2 = this.viewModel;
                isNotNull = (vm2 != null);
                if (isNotNull) {
                    AppExtensionsKt.emitNull(vm2.mutableLoading);
                }
                break;

            case 3:
                RechargeViewModel vm3 = this.viewModel;
                isNotNull = (vm3 != null);
                if (isNotNull) {
                    AppExtensionsKt.emitNull(vm3.mutableMessage);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L)
                return true;
        }
        // Pending work in the included layout counts too, so both are executed together.
        if (this.includeBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.paymentViewModel) {
            setPaymentViewModel((RechargeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is rechargeEnabled and sets bit 1, slot 1 is selectedPaymentMethod and sets bit
        // 2; either slot accepts only field id 0.
        switch (localFieldId) {
            default:
                return false;
            case 1:
                LiveData paymentMethodData = (LiveData) object;
                boolean isPaymentMethodField = (fieldId == 0);
                if (!isPaymentMethodField)
                    return false;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 0:
                LiveData data = (LiveData)object;
                boolean isField0 = (fieldId == 0);
                if (!isField0)
                    return false;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, which passes both masks 13 and 14, so the next pass redoes
            // every view.
            dirtyFlags = 8L;
        }
        // The included binding is invalidated as well, so its views are rebuilt in the same pass.
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPaymentViewModel(RechargeViewModel rechargeViewModel) {
        viewModel = rechargeViewModel;
        synchronized(this) {
            // Bit 4 passes both masks 13 and 14, so both LiveData slots are registered again
            // against the new model.
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's observed data uses the same lifecycle.
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }
}
