/*
 * Declares an abstract data-binding base for a card row bound to a BalanceViewModel. The row has a
 * switch, two labels, a balance text, a delete button and a container. The constructor hands the
 * binding component, root and field count to ViewDataBinding. It then stores five of the views
 * twice, under a primary field and an alias, so either name reaches the same object. setItem is
 * left to a concrete subclass, and getItem returns the item field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wallet.balance.BalanceViewModel;

/**
 * Base binding for a balance card row, with its model held in item.
 */
public abstract class SwitchCardBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton deleteButton;
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    public final android.widget.TextView labelText;
    public final android.widget.TextView subLabelText;
    public final androidx.appcompat.widget.SwitchCompat switchButton;
    public final android.widget.TextView textInputLayout5;
    /**
     * Starts null; getItem returns it unchanged, and nothing in this class assigns it.
     */
    public BalanceViewModel item;
    /**
     * The card's views under the names the card binding uses: the top-up description, the
     * switch, the label beside it, the balance label and the root layout.
     */
    public final android.widget.TextView subtitleText;
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public SwitchCardBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.TextView lblBalance, androidx.appcompat.widget.SwitchCompat switchButton, android.widget.TextView labelText, android.widget.TextView subLabelText, androidx.appcompat.widget.AppCompatImageButton deleteButton, androidx.constraintlayout.widget.ConstraintLayout itemContainer, androidx.constraintlayout.widget.ConstraintLayout warningContainer, android.widget.TextView tvWarningTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.itemContainer = itemContainer;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
        this.switchButton = switchButton;
        // The balance text is stored here and again in label2.
        this.textInputLayout5 = lblBalance;
        this.subtitleText = labelText;
        this.toggleSwitch = switchButton;
        this.label1 = subLabelText;
        this.label2 = lblBalance;
        this.contentLayout = itemContainer;
    }

    /**
     * Left to the concrete subclass.
     */
    public abstract void setItem(BalanceViewModel Item);

    public BalanceViewModel getItem() {
        return item;
    }
}
