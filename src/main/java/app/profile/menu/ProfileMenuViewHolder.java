/*
 * Shows one profile menu item in a GuidelineTextBinding row. The click listener is handed to
 * BindingViewHolder, and bind only passes the item to the binding.
 */
package app.profile.menu;

import app.ui.base.BindingViewHolder;
import app.ui.binding.GuidelineTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuViewHolder extends BindingViewHolder {

    public final GuidelineTextBinding binding;

    @Override
    public void bind(Object obj) {
        ProfileMenuItemModel profileMenuItemModel = (ProfileMenuItemModel) obj;
        Intrinsics.checkNotNullParameter(profileMenuItemModel, "item");
        // The layout's binding expressions for this item decide what the row displays; no view is
        // set by hand here.
        binding.setItem(profileMenuItemModel);
    }

    public ProfileMenuViewHolder(GuidelineTextBinding binding, Function1<? super ProfileMenuItemModel, Unit> clickListener) {
        super(binding, clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
    }
}
