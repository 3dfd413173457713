/*
 * Abstract data-binding base for one subscription row. The constructor receives every view of the
 * row and keeps ten of them in final fields, and setItem is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;

/**
 * Holds a subscription row bound to a SubscriptionByTypeItem. guideline, titleText, extraText and
 * labelText are accepted but not stored.
 */
public abstract class ItemSubscriptionByTypeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatTextView periodText;
    /**
     * Never assigned in this class, so it stays null until something sets it.
     */
    public SubscriptionByTypeItem mItem;

    /**
     * Eleven parameters are AppCompatTextView, and typeText comes after periodText. The order must
     * match the subclass call exactly, or texts land in the wrong views.
     */
    public ItemSubscriptionByTypeBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView countText, AppCompatTextView extraText, AppCompatTextView priceText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView labelText, AppCompatTextView periodText, AppCompatTextView typeText, ImageView leadingIcon, ImageView trailingIcon, ImageView chevronIcon) {
        // Every text parameter has the same type, so two swapped arguments still compile; each
        // field that is kept is assigned from the parameter of its own name.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.countText = countText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.periodText = periodText;
        this.typeText = typeText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.chevronIcon = chevronIcon;
    }

    /**
     * Accepts null, as its annotation says; what the row shows then is up to the implementing
     * subclass.
     */
    public abstract void setItem(@Nullable SubscriptionByTypeItem item);
}
