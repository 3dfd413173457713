/*
 * Keeps the given ProfileMenuFragment in the final field this$0; the class has no other state or
 * behaviour.
 */
package app.profile.menu;

import by.solrivo.ui.screens.menu.profile.profileMenu.ProfileMenuFragment;

/**
 * The profile menu screen as its row click action reaches it.
 */
public final class ProfileMenuHolder {
    public final ProfileMenuFragment this$0;

    public ProfileMenuHolder(ProfileMenuFragment fragment) {
        this.this$0 = fragment;
    }
}
