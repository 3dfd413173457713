package app.registration.createprofile;

import app.ui.dialog.avatar.ChangeAvatarDialog;
import app.ui.dialog.ParentScreenType;

import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity;

import p0.m.b.l;
import p0.p.b0;

/**
 * Observer that shows {@link ChangeAvatarDialog} for the current avatar state.
 */
public final class AvatarObserver<T> implements b0 {
    public final ProfileObserversSetup setup;

    @Override
    public void d(Object o) {
        Boolean isHasAvatar = (Boolean) o;
        CreateYourProfileActivity activity = setup.this$0;
        ParentScreenType parentType = ParentScreenType.FragmentParent;
        // A new dialog is built on every emission and replaces the one stored on the activity, so
        // the field holds only the latest instance.
        activity.changeAvatarDialogFragment = ChangeAvatarDialog.newInstance(parentType, isHasAvatar);
        l dialog = activity.changeAvatarDialogFragment;
        // The canonical class name of ChangeAvatarDialog is passed along with the dialog.
        dialog.e1(activity.r(), ChangeAvatarDialog.class.getCanonicalName());
    }

    public AvatarObserver(ProfileObserversSetup setup) {
        this.setup = setup;
    }
}
