/*
 * Declares an abstract data-binding base for a row with a radio button and a label, tied to a
 * StartRentViewModel and a SubscriptionModelItem. The constructor stores each view under two field
 * names, so both names reach the same object. setType and setStatus only forward to the abstract
 * setSubscription and setViewModel that a concrete subclass supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.rent.start.StartRentViewModel;
import app.rent.start.SubscriptionModelItem;

public abstract class RadioItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatRadioButton radio;
    public final AppCompatTextView labelText;
    /**
     * mType and mStatus, like typeItem and statusItem, start null and are never assigned here.
     * Which of them hold the models depends on the subclass setters.
     */
    public StartRentViewModel mType;
    public SubscriptionModelItem mStatus;
    /**
     * The same views and variables under the names SubscriptionItemBinding uses.
     */
    public final AppCompatRadioButton selectButton;
    public final AppCompatTextView titleText;
    public StartRentViewModel typeItem;
    public SubscriptionModelItem statusItem;

    public RadioItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton radio
        , AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.labelText = labelText;
        this.selectButton = radio;
        this.titleText = labelText;
    }
    /**
     * Forwarding lets callers using setType or setStatus reach the same implementations as
     * setSubscription and setViewModel.
     */
    public void setType(StartRentViewModel Type) { setSubscription(Type); }
    public void setStatus(SubscriptionModelItem Status) { setViewModel(Status); }
    public abstract void setSubscription(StartRentViewModel viewModel);
    public abstract void setViewModel(SubscriptionModelItem viewModel);
}
