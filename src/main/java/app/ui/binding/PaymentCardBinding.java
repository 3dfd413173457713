/*
 * Binds a swipeable payment-card row whose visible content lives in an included layout with its
 * own binding. setPaymentItem (dirty bit 1) supplies lookups for icons and the card label, and
 * setPaymentMethod (bit 2) supplies the card data. invalidateAll sets bit 4 and also invalidates
 * the included binding. executeBindings derives the icons, label, expiration date and default flag
 * and pushes them into the included binding through its setters. It then runs that binding's
 * pending work in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payments.coroutines.PaymentCardsViewModel;

import by.solrivo.domain.models.PaymentCardModel;
import by.solrivo.domain.models.PaymentCardType;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PaymentSystemType;

import com.daimajia.swipe.SwipeLayout;

public class PaymentCardBinding extends ItemPaymentModelBinding {

    /**
     * Slot 1, the FrameLayout, holds the include named include_payment_method_layout, whose
     * binding goes into slot 2; the index map puts the delete views in slots 3 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIndexMap;
      static {
        INCLUDES.setIncludes(1, new String[]{"include_payment_method_layout"}, new int[]{2}, new int[]{org.gotrend.R.layout.include_payment_method_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(org.gotrend.R.id.deleteContainer, 3);
        viewIndexMap.put(org.gotrend.R.id.vDeleteBackground, 4);
        viewIndexMap.put(org.gotrend.R.id.ivTrash, 5);
    }

    public long dirtyFlags = -1;
    public final SettingsBinding paymentMethodBinding;

    public PaymentCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, viewIndexMap));
    }

    private PaymentCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (ConstraintLayout) bindings[3], (ImageView) bindings[5],
                (FrameLayout) bindings[1], (SwipeLayout) bindings[0],
                (View) bindings[4]);

        // Slot 2 holds the included layout's binding rather than a view, which is why it is cast
        // to SettingsBinding.
        this.paymentMethodBinding = (SettingsBinding) bindings[2];
        // the included layout's binding is owned by this binding
        if (this.paymentMethodBinding != null) {
            setContainedBinding(this.paymentMethodBinding);
        }
        this.deleteContainer.setTag(null);
        this.swipeLayout.setTag(null);
        view.setTag(org.gotrend.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since executeBindings
        // is what flushes it.
        if (paymentMethodBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the included binding as well makes a full refresh redraw its views even if
        // none of the values pushed to it change.
        paymentMethodBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the two known ids are accepted; anything else returns false without touching state.
        if (variableId == org.gotrend.BR.paymentItem) {
            setPaymentItem((PaymentCardsViewModel) variable);
            return true;
        }
        if (variableId == org.gotrend.BR.paymentMethod) {
            setPaymentMethod((PaymentMethodModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPaymentItem(PaymentCardsViewModel PaymentItem) {
        this.paymentItem = PaymentItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public void setPaymentMethod(PaymentMethodModel PaymentMethod) {
        this.paymentMethod = PaymentMethod;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter called during this pass marks
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentCardsViewModel paymentItem = this.paymentItem;
        PaymentMethodModel paymentMethod = this.paymentMethod;
        PaymentSystemType paymentMethodPaymentSystem = null;
        PaymentCardModel paymentMethodCard = null;
        int paymentItemGetPaymentSystemTypeImagesGetPaymentMethodPaymentSystem = 0;
        PaymentCardType paymentMethodCardCardType = null;
        java.lang.String paymentMethodCardCardNumber = null;
        int paymentItemGetPaymentCardTypeImagesGetPaymentMethodCardCardType = 0;
        java.lang.String paymentItemGetPaymentCardNameGetPaymentMethodCardCardTypePaymentMethodCardCardNumber = null;
        java.lang.String paymentMethodCardExpirationDate = null;
        boolean paymentMethodDefault = false;

        // Mask 7 matches a change to either variable or a full refresh, because the icons and the
        // card label need both the item's lookups and the method's data.
        if ((dirtyFlags & 7) != 0) {

                // With no payment method, the system and the card stay null and are still passed
                // to the item's lookups; with no payment item, both icons stay 0 and the label
                // stays null.
                if (paymentMethod != null) {
                    // read paymentMethod.paymentSystem
                    paymentMethodPaymentSystem = paymentMethod.getPaymentSystem();
                    // read paymentMethod.card
                    paymentMethodCard = paymentMethod.getCard();
                }


                if (paymentItem != null) {
                    // read paymentItem.getPaymentSystemTypeImages.get(paymentMethod.paymentSystem)
                    paymentItemGetPaymentSystemTypeImagesGetPaymentMethodPaymentSystem = paymentItem.getGetPaymentSystemTypeImages().getSystemIcon(paymentMethodPaymentSystem);
                }
                if (paymentMethodCard != null) {
                    // read paymentMethod.card.cardType
                    paymentMethodCardCardType = paymentMethodCard.getCardType();
                    // read paymentMethod.card.cardNumber
                    paymentMethodCardCardNumber = paymentMethodCard.getCardNumber();
                }




                if (paymentItem != null) {
                    // read paymentItem.getPaymentCardTypeImages.get(paymentMethod.card.cardType)
                    paymentItemGetPaymentCardTypeImagesGetPaymentMethodCardCardType = paymentItem.getGetPaymentCardTypeImages().getCardIcon(paymentMethodCardCardType);
                    // read paymentItem.getPaymentCardName.get(paymentMethod.card.cardType, paymentMethod.card.cardNumber)
                    paymentItemGetPaymentCardNameGetPaymentMethodCardCardTypePaymentMethodCardCardNumber = paymentItem.getGetPaymentCardName().formatCardLabel(paymentMethodCardCardType,paymentMethodCardCardNumber);
                }
            // Mask 6 leaves out bit 1, because the expiration date and default flag come only from
            // the payment method. Example: after only setPaymentItem the flags are 1, so mask 7
            // matches and mask 6 fails, and only the badge, subtitle and icon are pushed.
            if ((dirtyFlags & 6) != 0) {

                    if (paymentMethodCard != null) {
                        // read paymentMethod.card.expirationDate
                        paymentMethodCardExpirationDate = paymentMethodCard.getExpirationDate();
                    }
            }
            if ((dirtyFlags & 6) != 0) {

                    if (paymentMethod != null) {
                        // read paymentMethod._default
                        paymentMethodDefault = paymentMethod.get_default();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {


            // The values pushed here reach the included views through the executeBindingsOn call
            // at the end of this method.
            this.paymentMethodBinding.setEnabled(paymentMethodDefault);
            this.paymentMethodBinding.setTitle(paymentMethodCardExpirationDate);
        }
        if ((dirtyFlags & 7) != 0) {


            this.paymentMethodBinding.setBadgeCount(paymentItemGetPaymentCardTypeImagesGetPaymentMethodCardCardType);
            this.paymentMethodBinding.setSubtitle(paymentItemGetPaymentCardNameGetPaymentMethodCardCardTypePaymentMethodCardCardNumber);
            this.paymentMethodBinding.setIconResId(paymentItemGetPaymentSystemTypeImagesGetPaymentMethodPaymentSystem);
        }
        // Running the included binding last, after every setter above, applies all pushed values
        // in this same pass.
        executeBindingsOn(this.paymentMethodBinding);
    }
}
