/*
 * A single public final field, set from the constructor argument, is all the observers use to
 * reach the fragment.
 */
package unnamed;

import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.EditProfileFragment;

/**
 * The edit profile screen as its observers reach it.
 */
public final class EditProfileHost {
    public final EditProfileFragment fragment;

    public EditProfileHost(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
}
