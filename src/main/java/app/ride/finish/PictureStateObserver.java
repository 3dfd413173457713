/*
 * Drives the finish-ride photo flow from a FinishRideStep value. Each step moves the content
 * layout to a constraint state and rebinds the buttons for that step: the tutorial, then taking
 * the picture with the camera view, then a spinner while waiting, then confirming or retaking the
 * picture. The host's activity binding is the only state it touches. Because the photo button is
 * rebound on each step, the same button does different things depending on the step last observed.
 */
package app.ride.finish;

import android.view.View;

import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.adapters.AppExtensionsKt;

import com.otaliastudios.cameraview.CameraView;

import by.solrivo.ui.screens.map.finishRide.FinishRideActivity;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

import androidx.lifecycle.Observer;

import unnamed.PictureStepClickListener;

public final class PictureStateObserver<T> implements Observer<T> {
    public final StartRentFragmentHost host;

    public PictureStateObserver(StartRentFragmentHost startRentFragmentHost) {
        this.host = startRentFragmentHost;
    }

    public PictureStateObserver(FinishRideActivity activity) {
        this(new StartRentFragmentHost(activity));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        // Branches on the enum's ordinal, so reordering the FinishRideStep constants changes which
        // branch runs. A null step, or an ordinal above 3, changes nothing.
        FinishRideViewModel.FinishRideStep it = (FinishRideViewModel.FinishRideStep) t;
        if (it != null) {
            int ordinal = it.ordinal();
            if (ordinal == 0) {
                this.host.activity.getBinding().contentLayout.transitionToState(R.id.finishRideTutorialSet);
                // The listener built with 0 replaces any earlier listener on the photo button;
                // step 1 replaces it again with kind 1.
                this.host.activity.getBinding().btnTakePhoto.setOnClickListener(new PictureStepClickListener(0, this));
            } else if (ordinal == 1) {
                // Stops any animation left on the tutorial progress image before leaving the
                // tutorial state.
                this.host.activity.getBinding().ivTutorialProgress.clearAnimation();
                this.host.activity.getBinding().contentLayout.transitionToState(R.id.finishRideTakePictureSet);
                FrameLayout frameLayout = this.host.activity.getBinding().camera;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.camera");
                // 0 is View.VISIBLE, so the circular reveal runs only while the camera is hidden.
                // Entering this step again with the camera already shown opens it without
                // replaying the reveal.
                if (frameLayout.getVisibility() != 0) {
                    CameraView cameraView = this.host.activity.getBinding().camera;
                    Intrinsics.checkNotNullExpressionValue(cameraView, "binding.camera");
                    AppExtensionsKt.circularReveal(cameraView, 0, 0, 0L, null, null, null, null, 0.0f, 255);
                }
                // The camera is opened on every entry into this step, whether or not the reveal
                // ran.
                this.host.activity.getBinding().camera.open();
                // Clears the previous preview so an old photo does not show while a new one is
                // taken.
                this.host.activity.getBinding().ivPhotoPreview.setImageResource(android.R.color.transparent);
                this.host.activity.getBinding().btnTakePhoto.setOnClickListener(new PictureStepClickListener(1, this));
            } else if (ordinal == 2) {
                // Starts an endless rotation on the progress image and makes the image visible.
                // Step 3 stops the rotation and hides the image again.
                this.host.activity.getBinding().ivPhotoProgress.startAnimation(AnimationUtils.loadAnimation(this.host.activity, R.anim.anim_endeless_rotation));
                ImageView imageView = this.host.activity.getBinding().ivPhotoProgress;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPhotoProgress");
                imageView.setVisibility(View.VISIBLE);
            } else if (ordinal == 3) {
                this.host.activity.getBinding().contentLayout.transitionToState(R.id.finishRidePictureTakenSet);
                // Confirm and retake use listener kinds 2 and 3 on their own buttons, while the
                // photo button keeps whichever listener it was last given.
                this.host.activity.getBinding().btnConfirmPhoto.setOnClickListener(new PictureStepClickListener(2, this));
                this.host.activity.getBinding().btnRetakePhoto.setOnClickListener(new PictureStepClickListener(3, this));
                // Stops the spinner started in step 2. INVISIBLE, so the spinner keeps
                // its layout space.
                this.host.activity.getBinding().ivPhotoProgress.clearAnimation();
                ImageView imageView2 = this.host.activity.getBinding().ivPhotoProgress;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPhotoProgress");
                imageView2.setVisibility(View.INVISIBLE);
            }
        }
    }
}
