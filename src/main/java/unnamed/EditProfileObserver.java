package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.EditProfileFragment;
import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.changeEmail.EnterNewEmailDialogActivity;

import client.app.ui.dialogs.avatar.ChangeAvatarDialogFragment;

import java.util.Objects;

import org.gotrend.R;

/**
 * Edit-profile actions selected by kind 0–5. Any other kind throws.
 */
public final class EditProfileObserver<T> implements p0.p.b0 {
    public final int kind;
    public final Object owner;

    public EditProfileObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(Object t) {
        int i = this.kind;
        if (i == 0) {
            ChangeAvatarDialogFragment changeAvatarDialog = ((EditProfileHost) owner).fragment.changeAvatarDialogFragment;
            // An unset dialog field ends in an exception. The dialog's Y0() is called only when
            // Z() returns true.
            if (changeAvatarDialog == null) {
                i0.x.c.i.l("changeAvatarDialogFragment");
                throw null;
            } else if (changeAvatarDialog.Z()) {
                changeAvatarDialog.Y0();
            }
        } else if (i == 1) {
            p0.m.b.m fragment = ((EditProfileHost) owner).fragment;
            int requestCodeBase = EditProfileFragment.REQUEST_CODE_BASE;
            Objects.requireNonNull(fragment);
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Activity activity = fragment.H0();
            i0.x.c.i.d(activity, "requireActivity()");
            // When no app can handle the image pick, nothing happens and the user gets no
            // feedback.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                // The result comes back to onActivityResult with 15345. The handler must check the
                // same code.
                fragment.startActivityForResult(intent, 15345);
            }
        } else if (i == 2) {
            EditProfileFragment fragment = ((EditProfileHost) owner).fragment;
            // The camera opens only when requestPermission returns true. Otherwise nothing is
            // started here.
            if (fragment.requestPermission("android.permission.CAMERA", 30149)) {
                fragment.openCamera();
            }
        } else if (i == 3) {
            Activity activity = ((EditProfileHost) owner).fragment.x();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (i == 4) {
            p0.m.b.m fragment = ((EditProfileHost) owner).fragment;
            Intent intent = new Intent(((EditProfileHost) owner).fragment.A(), EnterNewEmailDialogActivity.class);
            int requestCodeBase = EditProfileFragment.REQUEST_CODE_BASE;
            // The result of the email dialog comes back with request code 20989.
            fragment.startActivityForResult(intent, 20989);
        } else if (i == 5) {
            EditProfileFragment editProfileFragment = ((EditProfileHost) owner).fragment;
            String title = editProfileFragment.S(R.string.verification_code);
            i0.x.c.i.d(title, "getString(R.string.verification_code)");
            String message = ((EditProfileHost) owner).fragment.S(R.string.send_verification_code_description);
            i0.x.c.i.d(message, "getString(R.string.send_\u2026ication_code_description)");
            // Shows a message dialog with the verification-code title and description.
            editProfileFragment.showMessageDialog(title, message);
        } else {
            throw null;
        }
    }
}
