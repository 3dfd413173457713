/*
 * Helpers that walk from sign-in through the map into the scanner and back. The steps run in
 * order: sign in, start on the map, tap scan, feed a number by QR or number pad, then expect the
 * scanner to finish with RESULT_OK. The scanner's result then goes back to the map, which opens
 * the rent screen.
 */
package by.solrivo.ui.screens.scan

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.SessionPreferences
import by.solrivo.AppTest
import by.solrivo.ui.screens.map.MapActivity
import by.solrivo.ui.screens.rent.RentActivity
import by.solrivo.ui.screens.scan.camera.ScanCameraFragment
import by.solrivo.ui.screens.scan.pin.ScanPinFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The screen the scanner's navigation host shows. */
fun ScanActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.scanNavHostFragment)!!.childFragmentManager.primaryNavigationFragment

/** Signs in as [phone], opens the map and taps its scan button. */
fun AppTest.openScanner(phone: String = "555123456", camera: Boolean = true): Pair<MapActivity, ScanActivity> {
    signIn(phone)
    // Marking the wizard completed makes start-up go to the map instead of the wizard.
    GlobalContext.get().koin.get<SessionPreferences>().wizardCompleted.set(true)
    val map = startApp() as MapActivity
    return map to tapScan(map, camera)
}

/**
 * Taps the map's scan button and returns the scanner it opens. With [camera] the camera is allowed beforehand; the
 * scanner's beep plays through Robolectric's media player, which is told the sound's length.
 */
fun AppTest.tapScan(map: MapActivity, camera: Boolean = true): ScanActivity {
    // Granted before the tap, so the scanner opens on the camera; otherwise it asks for the
    // permission, which typeNumber relies on.
    if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // Every media file is reported as 200 ms long with no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    // The scan button gets its listener some time after start, so an earlier tap would do nothing.
    waitUntil { map.binding.startRideButton.hasOnClickListeners() }
    tapVisible(map.binding.startRideButton)
    return follow(map) as ScanActivity
}

/** The camera reads the QR code of vehicle [number]. */
fun ScanActivity.scanQrCode(number: String) =
    (screen() as ScanCameraFragment).barcodeResult(BarcodeResult(Result("https://qr.example/?no=$number", null, null, BarcodeFormat.QR_CODE), null))

/** The user refuses the camera (the system answers the scanner's request) and types [number] on the number pad. */
fun AppTest.typeNumber(scan: ScanActivity, number: String): ScanPinFragment {
    // The scanner must have asked for the camera, and only for it.
    assertEquals(Manifest.permission.CAMERA, shadowOf(scan).lastRequestedPermission.requestedPermissions.single())
    refuse(scan)
    waitUntil { scan.screen() is ScanPinFragment }
    val pin = scan.screen() as ScanPinFragment
    for (digit in number) {
        // Each digit maps to a button id named num_ plus the digit; for 2002 the taps are num_2,
        // num_0, num_0, num_2.
        tapVisible(pin.requireView().findViewById<View>(pin.resources.getIdentifier("num_$digit", "id", scan.packageName)))
        waitUntil { true }
    }
    return pin
}

/** The scanner closes with the vehicle found, and the map opens the rent screen. */
fun AppTest.rentScreen(map: MapActivity, scan: ScanActivity): RentActivity {
    // Each poll moves the clock on by 50 before checking, so work scheduled for later gets to run.
    waitUntil { passTime(50); scan.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
    returnResult(map, scan)
    return follow(map) as RentActivity
}
