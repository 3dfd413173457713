/*
 * Abstract binding base for a subscription details view. The constructor passes the component,
 * root and count up to ViewDataBinding and keeps six of its views as final fields. Subclasses take
 * the SubscriptionModel and the SubscriptionViewModel through two abstract setters, and each has a
 * public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.profile.subscription.SubscriptionViewModel;

import by.solrivo.domain.models.SubscriptionModel;

public abstract class SubscriptionDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatTextView subscriptionTitle;
    public final AppCompatTextView subscriptionPrice;
    public final AppCompatTextView subscriptionDate;
    public final AppCompatTextView subscriptionStatus;
    public final AppCompatTextView subscriptionAction;
    public final ImageView subscriptionIcon;
    public SubscriptionModel subscription;
    public SubscriptionViewModel priceFormatter;
    /**
     * The date field is set from detailsLabel, the status field from stateLabel and the icon from
     * actionButton, so callers must pass the views in exactly this parameter order.
     */
    public SubscriptionDetailsBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, AppCompatTextView subscriptionTitle, AppCompatTextView subscriptionName, AppCompatTextView chip1Label, AppCompatTextView subscriptionPrice, AppCompatTextView subscriptionRate, AppCompatTextView detailsLabel, AppCompatTextView detailsValue, AppCompatTextView stateLabel, AppCompatTextView stateValue, AppCompatTextView subscriptionAction, ImageView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.subscriptionTitle = subscriptionTitle;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionDate = detailsLabel;
        this.subscriptionStatus = stateLabel;
        this.subscriptionAction = subscriptionAction;
        this.subscriptionIcon = actionButton;
    }

    public abstract void setViewModel(SubscriptionViewModel viewModel);
    public abstract void setSubscription(SubscriptionModel subscription);

}
