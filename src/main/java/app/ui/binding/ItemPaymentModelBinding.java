/*
 * Abstract data-binding base for item_payment_model. The constructor stores views that the
 * subclass has already found, inflate creates the binding, and the two abstract setters take the
 * row's variables.
 */
package app.ui.binding;

import app.payments.coroutines.PaymentCardsViewModel;

import by.solrivo.domain.models.PaymentMethodModel;

/**
 * Base for a swipeable payment method row with a delete area; it holds both the method model and
 * the cards view model.
 */
public abstract class ItemPaymentModelBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_POSITION = 0;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.FrameLayout deleteContainer;
    public final com.daimajia.swipe.SwipeLayout swipeLayout;
    public final android.view.View deleteButton;
    // variables
    public PaymentMethodModel paymentMethod;
    /**
     * This class never writes either variable field, so both stay null until something assigns
     * them.
     */
    public PaymentCardsViewModel paymentItem;
    /**
     * The swiped surface of the row (the frame holding the card) under the name its holder uses.
     */
    public final android.widget.FrameLayout surfaceView;

    /**
     * Views are already found by the subclass; this constructor only stores them.
     */
    public ItemPaymentModelBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView iconView
        , android.widget.FrameLayout deleteContainer, com.daimajia.swipe.SwipeLayout swipeLayout
        , android.view.View deleteButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.deleteContainer = deleteContainer;
        this.swipeLayout = swipeLayout;
        this.deleteButton = deleteButton;
        // surfaceView is not a separate view but the same FrameLayout object as deleteContainer,
        // so anything done through one name also shows through the other.
        this.surfaceView = deleteContainer;
    }

    public static ItemPaymentModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_payment_model with no binding component. When attachToRoot is true the row
        // is added to root; otherwise root only supplies the layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, org.gotrend.R.layout.item_payment_model, root, attachToRoot, null);
    }
    public abstract void setPaymentMethod(PaymentMethodModel paymentMethod);
    public abstract void setPaymentItem(PaymentCardsViewModel paymentItem);
}
