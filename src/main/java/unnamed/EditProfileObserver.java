/*
 * Runs one edit-profile action per emitted value, chosen by kind on the EditProfileHost owner's
 * fragment: closing the avatar dialog, picking a gallery image, opening the camera, going back,
 * starting the new-email screen for a result, or showing the verification-code message. The value
 * itself is never read, and kinds above 5 throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.EditProfileFragment;
import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.changeEmail.EnterNewEmailDialogActivity;

import app.ui.dialog.avatar.ChangeAvatarDialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.gotrend.R;

public final class EditProfileObserver<T> implements Observer {
    public final int kind;
    public final Object owner;

    public EditProfileObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i == 0) {
            ChangeAvatarDialog changeAvatarDialog = ((EditProfileHost) owner).fragment.changeAvatarDialogFragment;
            if (changeAvatarDialog == null) {
                // A null field means the avatar dialog property was never set, which throws
                // UninitializedPropertyAccessException rather than being skipped.
                Intrinsics.throwUninitializedPropertyAccessException("changeAvatarDialogFragment");
                throw null;
            } else if (changeAvatarDialog.isAdded()) {
                changeAvatarDialog.dismiss();
            }
        } else if (i == 1) {
            EditProfileFragment fragment = ((EditProfileHost) owner).fragment;
            int requestCodeBase = EditProfileFragment.REQUEST_CODE_BASE;
            Objects.requireNonNull(fragment);
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Activity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // resolveActivity returns null when no installed app handles ACTION_PICK on external
            // images; the pick is then dropped without any message.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                fragment.startActivityForResult(intent, 15345);
            }
        } else if (i == 2) {
            EditProfileFragment fragment = ((EditProfileHost) owner).fragment;
            // The camera opens only when requestPermission returns true; otherwise nothing opens
            // in this call.
            if (fragment.requestPermission("android.permission.CAMERA", 30149)) {
                fragment.openCamera();
            }
        } else if (i == 3) {
            Activity activity = ((EditProfileHost) owner).fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (i == 4) {
            EditProfileFragment fragment = ((EditProfileHost) owner).fragment;
            Intent intent = new Intent(((EditProfileHost) owner).fragment.getContext(), EnterNewEmailDialogActivity.class);
            int requestCodeBase = EditProfileFragment.REQUEST_CODE_BASE;
            // The result for this request code comes back to the fragment, not to the activity.
            fragment.startActivityForResult(intent, 20989);
        } else if (i == 5) {
            EditProfileFragment editProfileFragment = ((EditProfileHost) owner).fragment;
            String title = editProfileFragment.getString(R.string.verification_code);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.verification_code)");
            String message = ((EditProfileHost) owner).fragment.getString(R.string.send_verification_code_description);
            // Both strings are looked up on each event, so they follow the current locale.
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.send_\u2026ication_code_description)");
            editProfileFragment.showMessageDialog(title, message);
        } else {
            throw null;
        }
    }
}
