/*
 * The owner is cast to PictureStateObserver, and the activity and view model are fetched before
 * the switch. So every click, even one in an unknown mode, first needs a valid owner. Each mode
 * makes its call and returns. Only mode 0 can end without acting, which happens when
 * ensurePermission returns false.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import app.ride.finish.FinishRideViewModel;
import app.ride.finish.PictureStateObserver;

import by.solrivo.ui.screens.map.finishRide.FinishRideActivity;

/**
 * Click handler of the parking photo steps, selected by mode. Mode 0 asks for the camera and
 * opens it, 1 takes the picture, 2 sends the picture taken, 3 opens the camera again. Other modes
 * throw NullPointerException.
 */
public final class PictureStepClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public PictureStepClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FinishRideActivity activity = ((PictureStateObserver) this.owner).host.activity;
        FinishRideViewModel viewModel = activity.getViewModel();
        switch (this.mode) {
            case 0:
                // 30149 is the code onRequestPermissionsResult answers with the same call.
                if (activity.ensurePermission(Manifest.permission.CAMERA, 30149)) {
                    viewModel.startTakingPicture();
                }
                return;
            case 1:
                // The camera listener of the activity moves on to PICTURE_TAKEN with the photo.
                viewModel.getMutableStep().setValue(FinishRideViewModel.FinishRideStep.PICTURE_TAKING);
                // takePicture runs after the step is set, so the step already reads PICTURE_TAKING
                // when the camera is asked for the photo.
                activity.getBinding().cameraView.takePicture();
                return;
            case 2:
                viewModel.uploadPhoto();
                return;
            case 3:
                // Unlike mode 0, this path calls startTakingPicture without going through
                // ensurePermission.
                viewModel.startTakingPicture();
                return;
            default:
                throw null;
        }
    }
}
