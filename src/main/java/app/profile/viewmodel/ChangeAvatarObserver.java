/*
 * Opens the change-avatar dialog when the observed LiveData emits. The emitted value, as a
 * Boolean, goes with a fragment-parent marker to ChangeAvatarDialog.newInstance. The new dialog is
 * stored on the owner's this$0 EditProfileFragment and shown through that fragment's child
 * fragment manager, tagged with the dialog class's canonical name.
 */
package app.profile.viewmodel;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.EditProfileFragment;

import app.ui.dialog.ParentScreenType;
import app.ui.dialog.avatar.ChangeAvatarDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAvatarObserver<T> implements Observer<Object> {
    public final EditProfileObservers owner;

    public ChangeAvatarObserver(EditProfileObservers editProfileObservers) {
        this.owner = editProfileObservers;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileFragment editProfileFragment = this.owner.this$0;
        ParentScreenType activityParent = ParentScreenType.FragmentParent.INSTANCE;
        // A non-Boolean event fails the cast with ClassCastException, and a null one throws
        // NullPointerException when unboxed.
        editProfileFragment.changeAvatarDialogFragment = ChangeAvatarDialog.newInstance(activityParent, ((Boolean) obj).booleanValue());
        EditProfileFragment editProfileFragment2 = this.owner.this$0;
        DialogFragment dialogFragment = editProfileFragment2.changeAvatarDialogFragment;
        // Every event creates and stores a new dialog in place of the old one; a null here throws
        // UninitializedPropertyAccessException naming changeAvatarDialogFragment.
        if (dialogFragment != null) {
            // The child fragment manager ties the dialog to this fragment rather than to its
            // activity.
            dialogFragment.show(editProfileFragment2.getChildFragmentManager(), ChangeAvatarDialog.class.getCanonicalName());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("changeAvatarDialogFragment");
            throw null;
        }
    }
}
