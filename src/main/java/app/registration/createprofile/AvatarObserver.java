/*
 * Each observed value builds and shows a fresh avatar dialog in the activity held by setup.this$0.
 */
package app.registration.createprofile;

import app.ui.dialog.avatar.ChangeAvatarDialog;
import app.ui.dialog.ParentScreenType;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity;

/**
 * Observer that shows {@link ChangeAvatarDialog} for the current avatar state.
 */
public final class AvatarObserver<T> implements Observer<T> {
    public final ProfileObserversSetup setup;

    @Override
    public void onChanged(Object o) {
        // The Boolean tells the dialog whether an avatar already exists and is passed unchanged to
        // newInstance.
        Boolean isHasAvatar = (Boolean) o;
        CreateYourProfileActivity activity = setup.this$0;
        // The activity itself hosts the dialog and takes its picks.
        ParentScreenType parentType = ParentScreenType.ActivityParent.INSTANCE;
        // Stored on the activity so it keeps a reference to the shown dialog; a later value
        // replaces it.
        activity.changeAvatarDialogFragment = ChangeAvatarDialog.newInstance(parentType, isHasAvatar);
        DialogFragment dialog = activity.changeAvatarDialogFragment;
        // The canonical class name serves as the fragment manager tag.
        dialog.show(activity.getSupportFragmentManager(), ChangeAvatarDialog.class.getCanonicalName());
    }

    public AvatarObserver(ProfileObserversSetup setup) {
        this.setup = setup;
    }
}
