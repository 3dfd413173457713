/*
 * Holds one ProfileMenuFragment in this$0, assigned once when the object is built and never
 * reassigned.
 */
package app.profile.menu;

import by.solrivo.ui.screens.menu.profile.profileMenu.ProfileMenuFragment;

/**
 * The profile menu screen as its view model observers reach it.
 */
public final class ProfileMenuFragmentHolder {
    public final ProfileMenuFragment this$0;

    public ProfileMenuFragmentHolder(ProfileMenuFragment fragment) {
        this.this$0 = fragment;
    }
}
