/*
 * Stores the EnterNewEmailDialogActivity passed to its constructor in the public final field
 * this$0, fixed from then on.
 */
package app.profile.email;

import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.changeEmail.EnterNewEmailDialogActivity;

/**
 * The new e-mail screen as its view model observers reach it.
 */
public final class ChangeEmailObservers {
    public final EnterNewEmailDialogActivity this$0;

    public ChangeEmailObservers(EnterNewEmailDialogActivity activity) {
        this.this$0 = activity;
    }
}
