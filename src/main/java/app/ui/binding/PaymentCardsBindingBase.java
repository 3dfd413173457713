/*
 * Abstract binding base for the payment-card picker layout. Its constructor receives five views
 * but keeps only the container and the card RecyclerView as final fields; the image, chevron and
 * text views are not stored. The model field holds the PaymentCardsViewModel that subclasses set
 * through setModel, and getRvPaymentCards returns the same object as cardsList.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.payment.cards.PaymentCardsViewModel;

public abstract class PaymentCardsBindingBase extends ViewDataBinding {

    public PaymentCardsViewModel model;

    public PaymentCardsBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , ConstraintLayout container, ImageView imageView
        , AppCompatImageView chevron
        , RecyclerView cardsList, TextView textView) {
        super(_bindingComponent, _root, localFieldCount);
        this.container = container;
        this.cardsList = cardsList;
    }

    public abstract void setModel(PaymentCardsViewModel model);


    public final ConstraintLayout container;
    public final RecyclerView cardsList;

    /**
     * The card list under the name the change-payment dialog uses.
     */
    public RecyclerView getRvPaymentCards() {
        return cardsList;
    }
}
