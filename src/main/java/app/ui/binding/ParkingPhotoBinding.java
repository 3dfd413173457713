/*
 * Holds the parking photo and ride summary views of the finish-ride screen, plus the
 * FinishRideViewModel that ParkingPhotoBindingImpl reads to fill the cost, duration and pause
 * texts. The constructor stores each of several views under two names. camera, btnTakePhoto,
 * btnConfirmPhoto, btnRetakePhoto, ivPhotoPreview and routeImage return the same objects as
 * cameraView, btnTakePicture, btnAccept, btnCancel, parkingImage and rideRoadImage.
 * ivPhotoProgress and ivTutorialProgress both refer to the single photoProgress view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ride.finish.FinishRideViewModel;

import com.otaliastudios.cameraview.CameraView;

public abstract class ParkingPhotoBinding extends ViewDataBinding {
    
    public final AppCompatButton btnAccept;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnTakePicture;
    public final CameraView cameraView;
    public final MotionLayout contentLayout;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView parkingImage;
    public final ImageView photoProgress;
    public final AppCompatImageView rideRoadImage;
    public final CardView parkingPhotoContainer;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView costText;
    public final TextView durationText;
    public final TextView parkingFeeText;
    public final TextView pauseText;
    /**
     * Set through setViewModel; the bound texts and visibilities are recomputed from it on the
     * next bind.
     */
    public FinishRideViewModel viewModel;

    /**
     * The same views under the names the screen and its observers read.
     */
    public final CameraView camera;
    public final AppCompatButton btnTakePhoto;
    public final AppCompatButton btnConfirmPhoto;
    public final AppCompatButton btnRetakePhoto;
    public final ImageView ivPhotoProgress;
    /**
     * This is the same view as ivPhotoProgress, so anything done to one is seen on the other.
     */
    public final ImageView ivTutorialProgress;
    public final AppCompatImageView ivPhotoPreview;
    public final AppCompatImageView routeImage;
    
    /**
     * Takes the views in the order the subclass casts them from the mapped array. The title
     * container, cost and duration titles, title text and separator are accepted but not stored in
     * fields.
     */
    public ParkingPhotoBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatButton btnAccept,
        final AppCompatButton btnCancel,
        final AppCompatButton btnTakePicture,
        final CameraView cameraView, final MotionLayout contentLayout,
        final AppCompatImageButton backButton,
        final AppCompatImageView parkingImage,
        final ImageView photoProgress,
        final AppCompatImageView rideRoadImage,
        final CardView parkingPhotoContainer,
        final NestedScrollView scrollContainer, final RelativeLayout titleContainer,
        final AppCompatTextView costText, final AppCompatTextView costTitle,
        final AppCompatTextView durationTitle, final TextView durationText,
        final TextView parkingFeeText, final TextView pauseText, final TextView titleText,
        final View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.btnTakePicture = btnTakePicture;
        this.cameraView = cameraView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.parkingImage = parkingImage;
        this.photoProgress = photoProgress;
        this.rideRoadImage = rideRoadImage;
        this.parkingPhotoContainer = parkingPhotoContainer;
        this.scrollContainer = scrollContainer;
        this.costText = costText;
        this.durationText = durationText;
        this.parkingFeeText = parkingFeeText;
        this.pauseText = pauseText;
        // The aliases are assigned from the same parameters, so each pair is one view object with
        // no separate copy to keep in sync.
        this.camera = cameraView;
        this.btnTakePhoto = btnTakePicture;
        this.btnConfirmPhoto = btnAccept;
        this.btnRetakePhoto = btnCancel;
        this.ivPhotoProgress = photoProgress;
        this.ivTutorialProgress = photoProgress;
        this.ivPhotoPreview = parkingImage;
        this.routeImage = rideRoadImage;
    }
    
    public abstract void setViewModel(FinishRideViewModel viewModel);
}
