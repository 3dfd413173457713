/*
 * Concrete binding for a payment-method row whose visible content lives in an included settings
 * layout. A PaymentCardsViewModel handler and a PaymentMethodModel arrive through setHandler,
 * setPaymentMethod or setVariable, each setting a dirty bit and requesting a rebind.
 * executeBindings then derives icons, a card label, the expiration date and the default flag and
 * pushes them into the included SettingsBinding, which it executes at once. Pending state and
 * invalidation are passed on to that included binding as well.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.payment.cards.PaymentCardsViewModel;

import by.solrivo.domain.models.PaymentCardModel;
import by.solrivo.domain.models.PaymentCardType;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PaymentSystemType;

import org.gotrend.R;

public class PaymentMethodBinding3 extends PaymentMethodBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final SettingsBinding mboundView1;

    static {
        // Two binding slots in all; the include entry says that inside slot 0 the
        // include_payment_method_layout layout is bound into slot 1, which becomes mboundView1.
        ViewDataBinding.IncludedLayouts v0 = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = v0;
        String[] arr_s = new String[]{"include_payment_method_layout"};
        int[] arr_v = new int[]{1};
        int[] arr_v1 = new int[]{R.layout.include_payment_method_layout};
        v0.setIncludes(0, arr_s, arr_v, arr_v1);
    }

    public PaymentMethodBinding3(DataBindingComponent dataBindingComponent0, View view0) {
        this(dataBindingComponent0, view0, ViewDataBinding.mapBindings(dataBindingComponent0, view0, 2, sIncludes, null));
    }

    private PaymentMethodBinding3(DataBindingComponent dataBindingComponent0, View view0, Object[] arr_object) {
        super(dataBindingComponent0, view0, 0, ((FrameLayout)arr_object[0]));
        this.mDirtyFlags = -1L;
        this.mboundView1 = (SettingsBinding)arr_object[1];
        if(this.mboundView1 != null) {
            // Registering the included binding ties its rebinds to this one.
            setContainedBinding(this.mboundView1);
        }
        this.container.setTag(null);
        view0.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long v4;
        int v3;
        int v2;
        String s1;
        long v = 0L;
        synchronized(this) {
            v = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentCardsViewModel cardsViewModel = this.mHandler;
        PaymentMethodModel paymentMethodModel0 = this.mPaymentMethod;
        String s = null;
        // Bit 1 is the handler, bit 2 the payment method and bit 4 invalidateAll; mask 7 means any
        // change, and mask 6 below means any change except the handler alone.
        long v1 = 7L & v;
        if(v1 == 0L) {
            s1 = null;
            v2 = 0;
            v3 = 0;
            v4 = v & 6L;
        }
        else {
            PaymentSystemType paymentSystemType0 = null;
            PaymentCardModel paymentCardModel0 = null;
            if(paymentMethodModel0 != null) {
                paymentSystemType0 = paymentMethodModel0.getPaymentSystem();
                paymentCardModel0 = paymentMethodModel0.getCard();
            }
            v2 = 0;
            if(cardsViewModel != null) {
                v2 = cardsViewModel.paymentSystemTypeImagesUseCase.getSystemIcon(paymentSystemType0);
            }
            PaymentCardType paymentCardType0 = null;
            String s2 = null;
            if(paymentCardModel0 != null) {
                paymentCardType0 = paymentCardModel0.getCardType();
                s2 = paymentCardModel0.getCardNumber();
            }
            v3 = 0;
            // The card icon and label need both the handler and a card type; without either they
            // stay 0 and null.
            if(cardsViewModel == null || paymentCardType0 == null) {
                s1 = null;
            }
            else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentCardType0, "cardType");
                v3 = cardsViewModel.paymentCardTypeImagesUseCase.getCardIcon(paymentCardType0);
                s1 = cardsViewModel.paymentCardNameUseCase.formatCardLabel(paymentCardType0, s2);
            }
            v4 = v & 6L;
            if(v4 != 0L && paymentCardModel0 != null) {
                s = paymentCardModel0.getExpirationDate();
            }
        }
        // Only a payment-method change or a full invalidation touches enabled and title, so
        // setHandler alone (flags 1) leaves them as they were while the block below still
        // refreshes badge, subtitle and icon.
        if((v4 & 6L) != 0L) {
            // A null payment method gives false instead of reading its default flag.
            this.mboundView1.setEnabled((v4 == 0L || paymentMethodModel0 == null ? false : paymentMethodModel0.get_default()));
            this.mboundView1.setTitle(s);
        }
        if(v1 != 0L) {
            // The card-type icon value goes to the badge count and the payment-system icon to the
            // icon resource.
            this.mboundView1.setBadgeCount(v3);
            this.mboundView1.setSubtitle(s1);
            this.mboundView1.setIconResId(v2);
        }
        // Runs the included binding's pending work now, so its views match these values in the
        // same pass.
        executeBindingsOn(this.mboundView1);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the included binding has its own.
        return this.mboundView1.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces earlier bits with the invalidate bit, which
            // passes both masks in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.handler) {
            setHandler((PaymentCardsViewModel) variable);
            return true;
        }
        if (variableId == org.gotrend.BR.paymentMethod) {
            setPaymentMethod((PaymentMethodModel) variable);
            return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }

    @Override
    public void setHandler(PaymentCardsViewModel cardsViewModel) {
        this.mHandler = cardsViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public void setPaymentMethod(PaymentMethodModel paymentMethodModel0) {
        this.mPaymentMethod = paymentMethodModel0;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }
}
