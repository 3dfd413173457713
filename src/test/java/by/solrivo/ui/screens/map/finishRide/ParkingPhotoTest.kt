/*
 * Walks a finished ride through the parking photo screen: finishing the ride, taking a photo
 * through a faked camera callback, sending it and rating the trip, and also a photo that can't be
 * decoded. finishRide ends a ride through the app's repositories without the map, and the map's
 * ride page then offers Take photo. FinishRideActivity moves through its FinishRideStep values as
 * the camera result arrives. takePicture hands CameraView a picture by reflection, so the screen's
 * listeners run as they would for a real shot. The server's parkingImageStatus and rating show
 * what the screen sent.
 */
package by.solrivo.ui.screens.map.finishRide

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.data.repository.RideRepository
import app.data.repository.VehicleRepository
import app.ride.finish.FinishRideViewModel.FinishRideStep
import app.ride.finish.rate.RateYourTripDialog
import app.ui.dialog.ErrorMessageDialog
import by.solrivo.domain.models.RideModel
import by.solrivo.ui.screens.map.MapAppTest
import by.solrivo.ui.screens.map.payDebt.texts
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class ParkingPhotoTest : MapAppTest() {

    @Test
    fun attachesParkingPhotoAndRatesRide() {
        // Camera permission is granted up front for the photo screen the test reaches later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val map = openMap()
        // the ride is finished elsewhere; the map hears of it from the server
        val rideId = finishRide().id
        val page = ridePage(map)
        // The no_photo label shows once the map has learned of the finish.
        waitUntil { page.buttonLabelView.text == map.getString(R.string.no_photo) }
        assertButtons(page, "Take photo")
        tapVisible(page.seventhButton)
        // follow returns the activity the map started, here the photo screen.
        val screen = follow(map) as FinishRideActivity

        // past the tutorial the camera opens; the second tap takes the photo
        tapVisible(screen.findViewById<View>(R.id.btnTakePicture))
        tapVisible(screen.findViewById<View>(R.id.btnTakePicture))
        // Send shows only once there is a photo
        assertFalse(visible(screen.findViewById(R.id.btnAccept)))
        takePicture(screen.findViewById(R.id.camera))
        // The step reaching PICTURE_TAKEN proves that the faked result was handled.
        waitUntil { screen.viewModel.step.value == FinishRideStep.PICTURE_TAKEN }
        tapVisible(screen.findViewById<View>(R.id.btnAccept))
        var dialog: RateYourTripDialog? = null
        // The lambda assigns dialog on each poll and stops only once its view exists, so
        // requireView below cannot fail.
        waitUntil { dialog = screen.supportFragmentManager.fragments.filterIsInstance<RateYourTripDialog>().firstOrNull(); dialog?.view != null }
        val rating = dialog!!.requireView()
        assertEquals("Rate your trip", rating.findViewById<TextView>(R.id.tvTitle).text.toString())
        tapVisible(rating.findViewById<View>(R.id.star3))
        // A three-star rating brings up the bad-rate description field.
        waitUntil { rating.findViewById<View>(R.id.etBadRateDesc).visibility == View.VISIBLE }
        rating.findViewById<EditText>(R.id.etBadRateDesc).setText("Scooter was dirty")
        tapVisible(RateYourTripDialog.bindingOf(dialog!!).submitButton)
        waitUntil { screen.isFinishing }
        // back on the map, the ride with its photo leaves the rides panel
        returnResult(map, screen)
        waitUntil { map.viewModel.rideItems.value!!.isEmpty() }

        val ride = server.ride(rideId)!!
        assertEquals("ATTACHED", ride["parkingImageStatus"])
        // The server stores the rating as the star count and the typed comment.
        assertEquals(mapOf("stars" to 3, "comment" to "Scooter was dirty"), ride["rating"])
    }

    @Test
    fun unreadablePhotoIsNotSent() {
        signIn()
        val ride = finishRide()
        // the photo screen as the map opens it for this ride
        val intent = Intent(RuntimeEnvironment.getApplication(), FinishRideActivity::class.java).putExtra(FinishRideActivity.RIDE, ride)
        val screen = Robolectric.buildActivity(FinishRideActivity::class.java, intent).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        tapVisible(screen.findViewById<View>(R.id.btnTakePicture))
        tapVisible(screen.findViewById<View>(R.id.btnTakePicture))
        // the camera's data can't be decoded: there is no photo
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        takePicture(screen.findViewById(R.id.camera), byteArrayOf(1, 2, 3))
        // The step still becomes PICTURE_TAKEN; the failure shows only when the photo is sent.
        waitUntil { screen.viewModel.step.value == FinishRideStep.PICTURE_TAKEN }
        tapVisible(screen.findViewById<View>(R.id.btnAccept))
        var dialog: ErrorMessageDialog? = null
        waitUntil { dialog = screen.supportFragmentManager.fragments.filterIsInstance<ErrorMessageDialog>().firstOrNull(); dialog?.view != null }
        // Dropping the empty texts leaves the title, the message and the button.
        assertEquals(listOf("Oops!", "Something went wrong. Try again.", "OK"), texts(dialog!!.requireView()).filter { it.isNotEmpty() })
        // CAN_BE_ATTACHED on the server means nothing was attached.
        assertEquals("CAN_BE_ATTACHED", server.ride(ride.id)!!["parkingImageStatus"])
    }

    /** Rents scooter 1001 and finishes the ride at once, through the app's repositories. */
    private fun finishRide(): RideModel {
        val koin = GlobalContext.get().koin
        // startTrip and finishRide both return nullable results, and !! fails the test if either
        // one is refused.
        return runBlocking { koin.get<RideRepository>().finishRide(koin.get<VehicleRepository>().startTrip("1001", null, null)!!.id)!! }
    }

    /** What the camera hands its listeners once the photo is taken: a JPEG of the parking spot. */
    private fun takePicture(camera: CameraView, jpeg: ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()) {
        // PictureResult.Stub has a hidden constructor, so its fields are set one by one. The size
        // of 64 × 48 matches the default JPEG drawn in the parameter.
        val stubType = Class.forName("com.otaliastudios.cameraview.PictureResult\$Stub")
        val stub = stubType.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stubType.getField("data").set(stub, jpeg)
        stubType.getField("format").set(stub, PictureFormat.JPEG)
        stubType.getField("size").set(stub, Size(64, 48))
        stubType.getField("facing").set(stub, Facing.BACK)
        // mCameraCallbacks is CameraView's private dispatcher. Calling dispatchOnPictureTaken on
        // it delivers the stub to every listener, as a real capture would.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", stubType).apply { isAccessible = true }.invoke(callbacks, stub)
    }
}
