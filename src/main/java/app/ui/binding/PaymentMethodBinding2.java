/*
 * Abstract binding holder for a payment-method row. It keeps the row's container, holds the row's
 * PaymentMethodModel and PaymentCardsViewModel, and leaves their setters to a subclass. It also
 * inflates the item_change_payment_model layout and forwards two other setter names to those
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.recharge.payment.cards.PaymentCardsViewModel;

import by.solrivo.domain.models.PaymentMethodModel;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {

    public static final int NONE = 0;

    public final FrameLayout container;

    public PaymentMethodModel mPaymentMethod;

    public PaymentCardsViewModel mHandler;

    public PaymentMethodBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setPaymentMethod(PaymentMethodModel paymentMethod);

    public abstract void setHandler(PaymentCardsViewModel paymentHandler);

    /**
     * The two variables under the names the adapter and the row holder set them by.
     */
    public void setViewModel(PaymentCardsViewModel viewModel) {
        setHandler(viewModel);
    }

    public void setItem(PaymentMethodModel item) {
        setPaymentMethod(item);
    }

    public static PaymentMethodBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, and the inferred return type casts the result, so this
        // layout must bind to a PaymentMethodBinding2 subclass.
        return ViewDataBinding.inflateInternal(inflater, org.gotrend.R.layout.item_change_payment_model, root, attachToRoot, null);
    }
}
