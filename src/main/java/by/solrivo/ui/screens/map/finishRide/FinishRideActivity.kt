/*
 * Runs the end-of-ride screen: it shows the ride's route image and lets the user take a parking
 * photo, which it hands to the view model. The view model's step LiveData drives the flow. The
 * camera opens on resume and closes on pause only while the step is TAKE_PICTURE. The picture
 * callback closes the camera, shows the bitmap, stores it on the view model and posts
 * PICTURE_TAKEN. Camera permission uses request code 30149; if it is denied and the system will
 * not show a rationale, a settings dialog opens under FINISH_RIDE_REQUEST, and returning from it
 * checks the permission again.
 */
package by.solrivo.ui.screens.map.finishRide

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.binding.adapters.getRequestManagerForView
import app.common.base.BaseFragment
import app.ride.finish.FinishObserver
import app.ride.finish.FinishRideTickRunnable
import app.ride.finish.FinishRideViewModel
import app.ride.finish.FinishRideViewModel.FinishRideStep.TAKE_PICTURE
import app.ride.finish.PictureStateObserver
import app.ride.finish.RideResultObserver
import app.ride.finish.StartRentFragmentHost
import app.ui.binding.ParkingPhotoBinding
import by.solrivo.domain.models.RideModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FinishRideActivity : BaseFragment<FinishRideViewModel>() {
    /**
     * Read lazily from the launching intent under RIDE, so it is null if the extra is missing.
     * Both the view model parameter and the route image URL come from it, and the image load copes
     * with null through a safe call.
     */
    private val rideModel by lazy { intent.getParcelableExtra<RideModel>(RIDE) }

    /**
     * The Koin view model gets the ride model as its constructor parameter, so the first access to
     * viewModel also triggers the intent read.
     */
    override val viewModel: FinishRideViewModel by  viewModel {
        parametersOf(rideModel)
    }

    /**
     * Each of the three view model streams gets its own observer bound to this screen's lifecycle:
     * the photo step, take-picture events and ride results.
     */
    override var eventHandler: (FinishRideViewModel) -> Unit = {
        it.step.observe(this, PictureStateObserver(this))
        it.takePictureEvent.observe(this, FinishObserver(this))
        it.rideEvent.observe(this, RideResultObserver(this))
    }

    lateinit var binding: ParkingPhotoBinding

    /**
     * Runs on return from the settings dialog opened with FINISH_RIDE_REQUEST and checks the
     * camera permission again before starting capture. Other request codes go straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FINISH_RIDE_REQUEST) {
            if (ensurePermission(Manifest.permission.CAMERA, 30149)) {
                binding.viewModel?.startTakingPicture()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleOwner must be set so the layout's LiveData bindings update, and viewModel must
        // be set so the binding.viewModel calls elsewhere are not null.
        binding = DataBindingUtil.setContentView<ParkingPhotoBinding>(this, R.layout.activity_finish_ride).apply {
            lifecycleOwner = this@FinishRideActivity
            viewModel = this@FinishRideActivity.viewModel
            cameraView.addCameraListener(object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    // Decode the captured photo scaled down to at most 1024x1024
                    result.toBitmap(1024, 1024, object : BitmapCallback {
                        override fun onBitmapReady(bitmap: Bitmap?) {
                            // Releases the camera once the photo is decoded. After that, onResume
                            // reopens it only if the step goes back to TAKE_PICTURE.
                            binding.cameraView.close()

                            binding.parkingImage.setImageBitmap(bitmap)
                            this@FinishRideActivity.viewModel.photo = bitmap
                            // postValue can be called from any thread, unlike setValue.
                            binding.viewModel?.mutableStep?.postValue(FinishRideViewModel.FinishRideStep.PICTURE_TAKEN)
                        }
                    })
                }
            })

            getRequestManagerForView(routeImage).load(rideModel?.routeImageUrl).listener(object : RequestListener<Drawable> {
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                // Returning true tells Glide the resource is handled, so the drawable is set by
                // hand. The runnable is then queued on the scroll container's message queue and
                // runs after the current UI work.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    routeImage.setImageDrawable(resource)
                    scrollContainer.post(FinishRideTickRunnable(StartRentFragmentHost(this@FinishRideActivity)))
                    return true
                }

            }).into(routeImage)
        }
    }

    /**
     * Closing the camera here mirrors onResume. Both act only during TAKE_PICTURE, so a finished
     * photo step leaves the camera alone.
     */
    override fun onPause() {
        binding.viewModel?.let { vm ->
            if (vm.step.value == TAKE_PICTURE)
                binding.cameraView.close()
        }

        super.onPause()
    }

    /**
     * An empty grantResults array counts as a denial. If the system will no longer show a
     * rationale, the user is sent toward settings with FINISH_RIDE_REQUEST, which onActivityResult
     * then handles.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            30149 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.viewModel?.startTakingPicture()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    openGoToSettingPermissionDialog(FINISH_RIDE_REQUEST)
                }
            }
        }
    }

    override fun onResume() {
        binding.viewModel?.let { vm ->
            if (vm.step.value == TAKE_PICTURE)
                binding.cameraView.open()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Frees the camera view's resources along with the screen.
        binding.cameraView.destroy()
        super.onDestroy()
    }

    companion object {
        const val RIDE = "RIDE"
        const val FINISH_RIDE_REQUEST = 25268
        const val DEFAULT_CODE = 0
        const val defaultFlag = 0
    }
}
