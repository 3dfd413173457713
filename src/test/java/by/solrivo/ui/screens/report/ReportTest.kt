/*
 * Walks the report flow from a paid ride in My trips against the test server. reportFromRide opens
 * the ride and follows its Report button. openForm checks the three categories and opens one.
 * addPhoto picks a gallery image, and send submits the form. Results are read from the server's
 * stored complaints for the test phone, and errors through errorShown on the form fragment. The
 * parking test uses StreetGeocoder and a simulated location so its address and coordinates are
 * known. The last test calls the upload service directly with an oversized file.
 */
package by.solrivo.ui.screens.report

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.error.MaxUploadSizeExceededException
import app.remote.api.ImageUploadService
import app.remote.api.ProfileStorage
import app.ui.binding.ActivitySelectLocationBinding
import app.ui.binding.HistoryBinding
import app.ui.binding.ListBinding
import app.ui.binding.ReportDetailBinding
import app.ui.binding.RideDetailsBinding
import by.solrivo.domain.models.ReportModel
import by.solrivo.ui.screens.menu.history.details.HistoryDetailsFragment
import by.solrivo.ui.screens.menu.history.list.HistoryListFragment
import by.solrivo.ui.screens.menu.support.SupportAppTest
import by.solrivo.ui.screens.report.form.ReportFormFragment
import by.solrivo.ui.screens.report.form.selectLocation.SelectLocationActivity
import by.solrivo.ui.screens.report.form.successDialog.ReportSuccessDialog
import by.solrivo.ui.screens.report.list.ReportListFragment
import kotlinx.coroutines.runBlocking
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

class ReportTest : SupportAppTest() {

    private val phone = "555123456"

    /** Signs in, opens My trips from the side menu, the paid ride (vehicle 1003) and its Report button. */
    private fun reportFromRide(): ReportActivity {
        signIn(phone)
        val history = openFromMenu(R.string.my_trips)
        // Opens the first row of the trip history.
        tap(rows(shown<HistoryListFragment, HistoryBinding>(history, R.id.historyNavHostFragment).rvHistoryList)[0])
        val ride = shown<HistoryDetailsFragment, RideDetailsBinding>(history, R.id.historyNavHostFragment)
        // Waits until the details show vehicle 1003 before tapping Report.
        waitUntil { ride.bikeNumberText.text == "1003" }
        tap(ride.actionButton)
        return follow(history) as ReportActivity
    }

    /** Taps the category titled [name] and returns the form it opens. */
    private fun openForm(report: ReportActivity, name: String): ReportDetailBinding {
        val categories = rows(shown<ReportListFragment, ListBinding>(report, R.id.reportNavHostFragment).rvReportList)
        // Each row's texts are flattened in order, so the categories must appear exactly in this
        // order.
        assertEquals(listOf("Vehicle is damaged", "Vehicle parked badly", "Payment question"), categories.flatMap { texts(it) })
        // A row matches only when its sole text equals the name.
        tap(categories.first { texts(it) == listOf(name) })
        return shown<ReportFormFragment, ReportDetailBinding>(report, R.id.reportNavHostFragment)
    }

    /** Adds a photo from the gallery: a tap on the photo block (the binding names it addressContainer). */
    private fun addPhoto(report: ReportActivity, form: ReportDetailBinding) {
        installGallery()
        tap(form.addressContainer)
        val fragment = screen(report, R.id.reportNavHostFragment) as ReportFormFragment
        // The image dialog must exist after the tap; the !! fails otherwise.
        tap(fragment.selectImageDialogFragment!!.requireView().findViewById<View>(R.id.btnOpenGallery)!!)
        pickImage(report, photo())
        // One child in the photo list shows the picked image was added.
        waitRunning { form.complaintsPhotoList.childCount == 1 }
    }

    private fun send(form: ReportDetailBinding) = tap(form.bikeNumberButton)

    /**
     * Null until a ReportSuccessDialog with a view is in the report host.
     */
    private fun success(report: ReportActivity) = report.supportFragmentManager.findFragmentById(R.id.reportNavHostFragment)!!
        .childFragmentManager.fragments.filterIsInstance<ReportSuccessDialog>().firstOrNull { it.view != null }

    @Test
    fun damagedVehicleIsReportedFromARideWithPhotoTypeAndDescription() {
        val report = reportFromRide()
        val form = openForm(report, "Vehicle is damaged")
        assertEquals("1003", form.numberText.text.toString())
        waitUntil { form.complaintsTypeList.childCount == 3 }
        // Taps the first of the three types; the server then records typeId 1.
        tap(form.complaintsTypeList.getChildAt(0))
        addPhoto(report, form)
        form.searchInput.setText("The front brake does not hold")
        send(form)

        waitRunning { success(report) != null }
        val sent = server.complaints(phone).single()
        // Only these keys are compared. Numbers are turned into Long, so a parsed 1 of any numeric
        // type equals 1L.
        assertEquals(mapOf("categoryId" to 1L, "typeId" to 1L, "number" to "1003", "rideId" to 101L,
            "description" to "The front brake does not hold"), sent.filterKeys { it in listOf("categoryId", "typeId", "number", "rideId", "description") }
            .mapValues { (_, v) -> if (v is Number) v.toLong() else v })
        // The single added photo must give exactly one image id.
        assertEquals(1, (sent["imageIds"] as List<*>).size)

        tap(success(report)!!.requireView().findViewById<View>(R.id.btnOk)!!)
        // OK in the success dialog finishes the report activity.
        assertTrue(report.isFinishing)
    }

    @Test
    @Config(shadows = [StreetGeocoder::class])
    fun parkingReportTakesTheAddressPickedOnTheMap() {
        // Fine location is granted before the picker opens, so it can receive the simulated
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val report = reportFromRide()
        val form = openForm(report, "Vehicle parked badly")
        tap(form.categoryContainer)
        val map = follow(report) as SelectLocationActivity
        // The simulated location is 41.7151, 44.8271 with 5 m accuracy. These exact coordinates
        // must reach the complaint.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.7151; longitude = 44.8271; accuracy = 5f }
        shadowOf(map.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Reads the binding of the content view's first child, to reach the picker's buttons.
        val buttons = DataBindingUtil.getBinding<ActivitySelectLocationBinding>(map.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        waitRunning { map.viewModel.pinLocation.value != null }
        // "my place" moves the map there, and the address of the map's centre is looked up
        tap(buttons.closeButton)
        // Waits until the looked-up address for the map's centre is StreetGeocoder's street.
        waitRunning { map.viewModel.addressResult.value?.second == StreetGeocoder.STREET }
        tap(buttons.submitButton)
        assertTrue(map.isFinishing)

        // The picked street must come back to the form's address field.
        waitUntil { form.addressText.text.toString() == StreetGeocoder.STREET }
        addPhoto(report, form)
        send(form)
        waitRunning { server.complaints(phone).isNotEmpty() }
        val sent = server.complaints(phone).single()
        // The second category, parking, is sent as categoryId 2 with the picked street and
        // coordinates.
        assertEquals(listOf(2, StreetGeocoder.STREET, 41.7151, 44.8271),
            listOf((sent["categoryId"] as Number).toInt(), sent["address"], sent["latitude"], sent["longitude"]))
    }

    @Test
    fun missingPhotoTypeOrDescriptionIsShownAndNothingIsSent() {
        val report = reportFromRide()
        val form = openForm(report, "Vehicle is damaged")
        val fragment = screen(report, R.id.reportNavHostFragment)!!
        // The empty form gives the common error. A photo alone gives Category not found. A type
        // without a description gives the common error again. Nothing reaches the server.
        send(form)
        assertEquals("Something went wrong. Try again.", errorShown(fragment))
        addPhoto(report, form)
        send(form)
        // a category with types takes none without one
        assertEquals("Category not found.", errorShown(fragment))
        tap(form.complaintsTypeList.getChildAt(1))
        send(form)
        assertEquals("Something went wrong. Try again.", errorShown(fragment))
        assertEquals(emptyList<Any>(), server.complaints(phone))
    }

    @Test
    fun sameReportTwiceIsRefused() {
        val report = reportFromRide()
        // First sends a category 3 report for ride 101. The form's description then differs from
        // it, yet the test expects a refusal, and the server keeps a single complaint.
        complain(ReportModel(categoryId = 3, description = "I was charged twice", rideId = 101, number = "1003"))
        val form = openForm(report, "Payment question")
        form.searchInput.setText("I was charged twice for this ride")
        send(form)
        assertEquals("You have already sent this report.", errorShown(screen(report, R.id.reportNavHostFragment)!!))
        assertEquals(1, server.complaints(phone).size)
    }

    @Test
    fun imageOverTheUploadLimitIsRefused() {
        signIn(phone)
        // Writes 11 × 1024 × 1024 = 11,534,336 zero bytes to the cache directory.
        val big = File(RuntimeEnvironment.getApplication().cacheDir, "big.jpg").apply { writeBytes(ByteArray(11 * 1024 * 1024)) }
        // signIn must have stored a refresh token; the !! fails otherwise.
        val token = GlobalContext.get().koin.get<ProfileStorage>().getRefreshToken()!!
        // runCatching keeps the thrown exception, so the test can check its type.
        val refused = runCatching { runBlocking { GlobalContext.get().koin.get<ImageUploadService>().uploadImage(token, big) } }
        assertTrue(refused.exceptionOrNull() is MaxUploadSizeExceededException)
    }
}
