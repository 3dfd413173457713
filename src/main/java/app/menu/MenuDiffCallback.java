/*
 * DiffUtil rules for menu lists: rows match by their MenuEntry, and their content differs when any
 * field of MenuItemModel changes.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import java.util.List;

public final class MenuDiffCallback extends DiffUtil.Callback {
    public final List<MenuItemModel> oldItems;
    public final List<MenuItemModel> newItems;

    public MenuDiffCallback(List<MenuItemModel> list, List<MenuItemModel> list2) {
        super();
        Intrinsics.checkNotNullParameter(list, "oldItems");
        Intrinsics.checkNotNullParameter(list2, "newItems");
        this.oldItems = list;
        this.newItems = list2;
    }

    // same contents: the models are equal
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Compares menu, nameRes and showNotification; e.g. the same Wallet row gaining a
        // notification is a change, not a remove and an insert.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    // same item: the same menu entry
    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Enum constants are single instances, so == compares entries exactly.
        return this.oldItems.get(oldPosition).menu == this.newItems.get(newPosition).menu;
    }

    // size of the new list
    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    // size of the old list
    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
