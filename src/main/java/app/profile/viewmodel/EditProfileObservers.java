/*
 * Wraps the EditProfileFragment given to its constructor in this$0, a final field that is the
 * class's only state.
 */
package app.profile.viewmodel;

import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.EditProfileFragment;

/**
 * The edit profile screen as its avatar dialog observer reaches it.
 */
public final class EditProfileObservers {
    public final EditProfileFragment this$0;

    public EditProfileObservers(EditProfileFragment fragment) {
        this.this$0 = fragment;
    }
}
