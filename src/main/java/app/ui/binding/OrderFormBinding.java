/*
 * Binds a subscription purchase form to a BuySubscriptionViewModel. The public constructor maps 15
 * view slots from the root, with slot 4 holding the binding of an included payment method layout.
 * It passes the views to OrderFormBindingBase and creates three ClickListener objects that call
 * back into onItemClick with ids 1 to 3. onFieldChange, setViewModel and invalidateAll each set
 * bits in mDirtyFlags. executeBindings reads and clears those bits and updates only the parts
 * whose inputs changed: the pay button's enabled state, the click listeners and the included
 * paymentLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.gotrend.R;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.subscription.buy.BuySubscriptionViewModel;
import by.solrivo.domain.models.PaymentCardModel;
import by.solrivo.domain.models.PaymentCardType;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PaymentSystemType;

public class OrderFormBinding extends OrderFormBindingBase implements ClickListener.ClickCallback {

    /**
     * Slot 2, the paymentMethodContainer, holds include_payment_method_layout, and that included
     * binding is placed in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        BINDING_INCLUDES.setIncludes(2, new String[]{"include_payment_method_layout"}, new int[]{4}, new int[]{R.layout.include_payment_method_layout});
        // Maps plain views to slots 5 to 14 by view id. Slots 0 to 3 are the root and the views
        // with binding expressions, whose tags the constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleContainer, 5);
        VIEW_IDS.put(R.id.tvTitle, 6);
        VIEW_IDS.put(R.id.tvCitiesSubtitle, 7);
        VIEW_IDS.put(R.id.rvCities, 8);
        VIEW_IDS.put(R.id.tvVehicleTypesSubtitle, 9);
        VIEW_IDS.put(R.id.rvVehicleTypes, 10);
        VIEW_IDS.put(R.id.tvDurationSubtitle, 11);
        VIEW_IDS.put(R.id.rvDurations, 12);
        VIEW_IDS.put(R.id.separator, 13);
        VIEW_IDS.put(R.id.buttonContainer, 14);
    }

    public final SettingsBinding paymentLayout;

    public final View.OnClickListener onPayClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onCardClick;

    public OrderFormBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indexes 0 to 14, the highest index used in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, BINDING_INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private OrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two LiveData observer slots: 0 for selectedPaymentMethod and 1
        // for canContinue. The cast order must match OrderFormBindingBase's parameter order, which
        // is how slot 13, the separator, arrives as its root parameter.
        super(bindingComponent, root, 2,
                (AppCompatButton) bindings[3],
                (FrameLayout) bindings[14],
                (LinearLayout) bindings[2],
                (AppCompatImageButton) bindings[1],
                (MotionLayout) bindings[0],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[10],
                (View) bindings[13],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.payButton.setTag((Object) null);
        this.paymentMethodContainer.setTag((Object) null);
        this.backButton.setTag((Object) null);
        // invalidateAll and hasPendingBindings use paymentLayout without a null check, so a layout
        // without this include would throw in the invalidateAll call at the end of this
        // constructor.
        this.paymentLayout = (SettingsBinding) bindings[4];
        if (this.paymentLayout != null) {
            setContainedBinding(this.paymentLayout);
        }
        this.motionLayout.setTag((Object) null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Ids handled by onItemClick: 2 emits the purchase state, 3 advances or ends the step
        // flow, and 1 calls goBack.
        this.onPayClick = new ClickListener(this, 2);
        this.onBackClick = new ClickListener(this, 3);
        this.onCardClick = new ClickListener(this, 1);
        // Replaces the -1 initial value of mDirtyFlags with the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Bits: 1 selectedPaymentMethod (local field 0), 2 canContinue (local field 1), 4 view model,
     * 8 full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough, because every mask in executeBindings (15, 13 and 14)
            // includes 8.
            this.mDirtyFlags = 8L;
        }
        // The included layout is invalidated too, so it rebinds during the same pass through
        // executeBindingsOn.
        this.paymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (this.paymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Local field 0 sets bit 1, local field 1 sets bit
        // 2, and any other local field or fieldId is ignored.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 28 is the same id that setViewModel notifies, so both entry points store the view model
        // the same way.
        if (variableId == 28) {
            setViewModel((BuySubscriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BuySubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is part of masks 13 and 14, so the next pass moves both LiveData observers to
            // the new view model's LiveData.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean selected;
        int iconResId;
        int visibility;
        int cardTypeImage;
        String cardName;
        boolean dataEnabled;
        String expirationDate;
        synchronized (this) {
            // The flags are read and cleared under the lock, so any change flagged during this
            // pass sets a new bit and triggers another rebind instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BuySubscriptionViewModel data = this.mViewModel;
        if ((15 & flags) != 0) {
            // 13 = 8 | 4 | 1. For example, if flags is 2 (only canContinue changed), 2 & 13 = 0,
            // so the payment method is not re-read and paymentLayout is left as it is.
            long methodFlags = flags & 13;
            if (methodFlags != 0) {
                LiveData<PaymentMethodModel> data2 = data != null ? data.getSelectedPaymentMethod() : null;
                // Moves observer slot 0 onto this LiveData, or drops the observer when the
                // LiveData or the view model is null.
                updateLiveDataRegistration(0, data2);
                PaymentMethodModel paymentMethod = data2 != null ? data2.getValue() : null;
                PaymentSystemType system;
                PaymentCardModel card;
                if (paymentMethod != null) {
                    system = paymentMethod.getPaymentSystem();
                    card = paymentMethod.getCard();
                    selected = paymentMethod.get_default();
                } else {
                    system = null;
                    card = null;
                    selected = false;
                }
                boolean hasMethod = paymentMethod != null;
                if (methodFlags != 0) {
                    flags |= hasMethod ? 32L : 16L;
                }
                iconResId = data != null ? data.getGetPaymentSystemTypeImages().getSystemIcon(system) : 0;
                PaymentCardType cardType;
                String cardNumber;
                if (card != null) {
                    cardType = card.getCardType();
                    expirationDate = card.getExpirationDate();
                    cardNumber = card.getCardNumber();
                } else {
                    cardNumber = null;
                    cardType = null;
                    expirationDate = null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the included container is hidden while
                // no payment method is selected.
                visibility = hasMethod ? 0 : 8;
                if (data != null) {
                    cardTypeImage = data.getGetPaymentCardTypeImages().getCardIcon(cardType);
                    cardName = data.getGetPaymentCardName().formatCardLabel(cardType, cardNumber);
                } else {
                    cardName = null;
                    cardTypeImage = 0;
                }
            } else {
                visibility = 0;
                iconResId = 0;
                cardName = null;
                cardTypeImage = 0;
                selected = false;
                expirationDate = null;
            }
            // 14 = 8 | 4 | 2: re-read on a full rebind, a new view model, or a change in
            // canContinue.
            if ((14 & flags) != 0) {
                LiveData<Boolean> data3 = data != null ? data.getCanContinue() : null;
                updateLiveDataRegistration(1, data3);
                // safeUnbox turns null into false, so the pay button stays disabled until
                // canContinue holds true.
                dataEnabled = ViewDataBinding.safeUnbox(data3 != null ? data3.getValue() : null);
            } else {
                dataEnabled = false;
            }
        } else {
            expirationDate = null;
            visibility = 0;
            iconResId = 0;
            cardName = null;
            dataEnabled = false;
            cardTypeImage = 0;
            selected = false;
        }
        if ((14 & flags) != 0) {
            this.payButton.setEnabled(dataEnabled);
        }
        // Bit 8 comes only from invalidateAll, so listeners are attached on the first bind. By
        // click id, payButton dispatches 3, paymentMethodContainer dispatches 2, and backButton
        // dispatches 1.
        if ((8 & flags) != 0) {
            this.payButton.setOnClickListener(this.onBackClick);
            this.paymentMethodContainer.setOnClickListener(this.onPayClick);
            this.backButton.setOnClickListener(this.onCardClick);
        }
        if ((13 & flags) != 0) {
            // Mapping onto the included layout: enabled takes the method's default flag, title the
            // expiration date, badge count the card type icon resource, subtitle the formatted
            // card label, and icon the payment system image.
            this.paymentLayout.container.setVisibility(visibility);
            this.paymentLayout.setEnabled(selected);
            this.paymentLayout.setTitle(expirationDate);
            this.paymentLayout.setBadgeCount(cardTypeImage);
            this.paymentLayout.setSubtitle(cardName);
            this.paymentLayout.setIconResId(iconResId);
        }
        // Runs the included binding's pending work now, so the values set above appear in this
        // same pass.
        executeBindingsOn(this.paymentLayout);
    }

    @Override
    public final void onItemClick(int clickedId, View clickView) {
        if (clickedId != 1) {
            int step = 0;
            if (clickedId != 2) {
                if (clickedId == 3) {
                    BuySubscriptionViewModel data = this.mViewModel;
                    if (data != null ? true : step != 0) {
                        BuySubscriptionViewModel.Step stepValue = (BuySubscriptionViewModel.Step) data.getStep().getValue();
                        if (stepValue != null) {
                            // The cases depend on the declaration order of the Step enum:
                            // reordering its constants changes which step follows which.
                            switch (stepValue.ordinal()) {
                                case 0:
                                    // postValue hands the new step to the main thread, so
                                    // observers see it after this click handler returns.
                                    data.getStep().postValue(BuySubscriptionViewModel.Step.SELECT_VEHICLE_TYPE);
                                    return;
                                case 1:
                                    data.getStep().postValue(BuySubscriptionViewModel.Step.SELECT_DURATION);
                                    return;
                                case 2:
                                    // From the third step, id 3 emits on the error state instead
                                    // of moving to another step.
                                    AppExtensionsKt.emitNull(data.getErrorState());
                                    return;
                                default:
                                    return;
                            }
                        }
                    }
                }
            } else {
                BuySubscriptionViewModel data2 = this.mViewModel;
                if (data2 != null ? true : step != 0) {
                    AppExtensionsKt.emitNull(data2.getPurchaseState());
                }
            }
        } else {
            BuySubscriptionViewModel data3 = this.mViewModel;
            if (data3 != null) {
                data3.goBack();
            }
        }
    }
}
