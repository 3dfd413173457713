/*
 * Tells DiffUtil whether two profile menu rows hold the same content, judging only by their
 * ProfileMenu value.
 */
package app.profile.menu;

import app.ui.base.ListDiffCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuDiffCallback extends ListDiffCallback<ProfileMenuItemModel> {
    public final List<ProfileMenuItemModel> newItems;
    public final List<ProfileMenuItemModel> oldItems;

    public ProfileMenuDiffCallback(List<ProfileMenuItemModel> oldItems, List<ProfileMenuItemModel> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Name and icon are ignored here: an old item and a new item with the same profileMenu but
        // a different name count as unchanged.
        return this.oldItems.get(i).profileMenu == this.newItems.get(i2).profileMenu;
    }
}
