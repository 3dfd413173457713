/*
 * Abstract data-binding holder for a card with an action button, an icon and a title inside a
 * ConstraintLayout content area, carrying one PromotionDetailsViewModel variable named item that a
 * concrete subclass assigns through setItem.
 */
package app.ui.binding;

import app.promotions.details.PromotionDetailsViewModel;

public abstract class CardActionBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView titleView;
    // variables
    public PromotionDetailsViewModel item;

    public CardActionBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.appcompat.widget.AppCompatImageView iconView, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout titleContainer, android.widget.TextView tvTitle
    ) {
        // The observed-field count goes to ViewDataBinding, which sizes its table of field
        // listeners from it.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        // The view passed in as tvTitle is exposed under the name titleView.
        this.titleView = tvTitle;
    }
    public abstract void setItem(PromotionDetailsViewModel item);

}
