/*
 * Immutable value for one menu row: its entry, its label id nameRes, and whether to show a
 * notification marker. Equality covers all three fields, and MenuDiffCallback relies on it to
 * detect changed rows.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemModel {
    public final MenuEntry menu;
    public final int nameRes;
    public final boolean showNotification;

    public MenuItemModel(MenuEntry menuEntry, int nameRes, boolean showNotification, int mask) {
        Intrinsics.checkNotNullParameter(menuEntry, "menu");
        // bit 4 of the mask selects the default for showNotification
        boolean notification = (mask & 4) != 0 ? false : showNotification;
        this.menu = menuEntry;
        this.nameRes = nameRes;
        this.showNotification = notification;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuItemModel) {
                MenuItemModel menuItemModel = (MenuItemModel) obj;
                if (Intrinsics.areEqual(this.menu, menuItemModel.menu)) {
                    if (this.nameRes == menuItemModel.nameRes) {
                        if (this.showNotification == menuItemModel.showNotification) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        MenuEntry menuEntry = this.menu;
        // Uses the same fields as equals, so equal models hash alike: ((menu hash*31)+nameRes)*31,
        // plus 1 when showNotification is true.
        int hashCode = (((menuEntry != null ? menuEntry.hashCode() : 0) * 31) + this.nameRes) * 31;
        int notification = this.showNotification ? 1 : 0;
        return hashCode + notification;
    }

    public String toString() {
        // Labels nameRes as name in the output.
        return new StringBuilder("MenuItemModel(menu=").append(this.menu).append(", name=").append(this.nameRes).append(", notification=").append(this.showNotification).append(")").toString();
    }
}
