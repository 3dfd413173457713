/*
 * An observer for the create-profile screen that ignores the emitted value and acts by mode. Mode
 * 0 dismisses the avatar dialog, 1 opens the gallery picker, 2 opens the camera once the
 * permission check passes, 3 shows the date picker, and 4 starts the wizard and calls
 * finishAffinity. Other modes throw NullPointerException. The owner must be a ProfilePhotoHost.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.registration.createYourProfile.CreateYourProfileActivity;
import by.solrivo.ui.screens.registration.wizard.WizardActivity;

import app.ui.dialog.avatar.ChangeAvatarDialog;

public final class ProfilePhotoObserver<T> implements Observer<T> {
    public final int mode;
    public final Object owner;

    public ProfilePhotoObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw null;
                        }
                        Activity activity = ((ProfilePhotoHost) this.owner).this$0;
                        activity.startActivity(WizardActivity.createIntent(activity));
                        ((ProfilePhotoHost) this.owner).this$0.finishAffinity();
                        return;
                    }
                    ((ProfilePhotoHost) this.owner).this$0.getDatePickerDialog().show();
                    return;
                }
                // 30149 is the camera permission request code
                if (((ProfilePhotoHost) this.owner).this$0.ensurePermission("android.permission.CAMERA", 30149)) {
                    ((ProfilePhotoHost) this.owner).this$0.openCamera();
                }
                return;
            }
            CreateYourProfileActivity createYourProfileActivity = ((ProfilePhotoHost) this.owner).this$0;
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // resolveActivity returns null when no installed app handles ACTION_PICK for images,
            // and the check avoids the ActivityNotFoundException that startActivityForResult would
            // throw. The picked image comes back to onActivityResult under request code 15345.
            if (intent.resolveActivity(createYourProfileActivity.getPackageManager()) != null) {
                createYourProfileActivity.startActivityForResult(intent, 15345);
            }
            return;
        }
        ChangeAvatarDialog changeAvatarDialog = ((ProfilePhotoHost) this.owner).this$0.changeAvatarDialogFragment;
        if (changeAvatarDialog.isAdded()) {
            changeAvatarDialog.dismiss();
        }
    }
}
