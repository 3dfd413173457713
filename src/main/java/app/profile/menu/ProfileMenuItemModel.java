/*
 * Holds one profile menu row: its ProfileMenu value and two ints, name and icon, with value
 * equality over all three fields.
 */
package app.profile.menu;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuItemModel {
    public final int icon;
    public final int name;
    public final ProfileMenu profileMenu;

    public ProfileMenuItemModel(ProfileMenu profileMenu, int name, int icon) {
        // A null profileMenu throws here, and the click action's switch relies on that.
        Intrinsics.checkNotNullParameter(profileMenu, "profileMenu");
        this.profileMenu = profileMenu;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileMenuItemModel)) {
            return false;
        }
        ProfileMenuItemModel profileMenuItemModel = (ProfileMenuItemModel) obj;
        if (Intrinsics.areEqual((Object) this.profileMenu, (Object) profileMenuItemModel.profileMenu) && this.name == profileMenuItemModel.name && this.icon == profileMenuItemModel.icon) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        ProfileMenu profileMenu = this.profileMenu;
        // A 31-multiplier hash over the same three fields that equals compares. For a menu hash h,
        // name 2 and icon 3, the result is (h*31+2)*31+3 = 961h+65, with int overflow wrapping.
        return ((((profileMenu != null ? profileMenu.hashCode() : 0) * 31) + this.name) * 31) + this.icon;
    }

    @Override
    public String toString() {
        return "ProfileMenuItemModel(profileMenu=" + this.profileMenu + ", name=" + this.name + ", icon=" + this.icon + ")";
    }
}
