/*
 * Drives the map screen through reserving, cancelling and beeping vehicles, and checks both what
 * the screen shows and what the test server records. Each test opens the map and picks a vehicle
 * with select, which waits until the footer names that vehicle. It then taps the card's buttons
 * and polls with waitUntil for each asynchronous result.
 */
package by.solrivo.ui.screens.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.ui.dialog.ErrorMessageDialog
import org.gotrend.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReserveVehicleTest : MapAppTest() {

    /** Taps the vehicle's marker (ids 1 and 2 are also the titles of the zones' pins: other vehicles are taken). */
    private fun MapActivity.select(vehicleId: String, number: String) {
        waitUntil { googleMap!!.markers.any { it.title == vehicleId } }
        // last takes the final marker with that title in the map's list. The footer wait below
        // confirms that the tap selected a vehicle before callers read its card.
        googleMap!!.clickMarker(googleMap!!.markers.last { it.title == vehicleId })
        waitUntil { binding.footerText.text == number }
    }

    @Test
    fun reserveCancelAndBeep() {
        // Location permission is granted before openMap, so the screen starts with location access
        // for the position simulated later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = openMap()
        // the vehicle's card and its Book button show once a vehicle is selected
        assertFalse(visible(map.binding.bookButton))
        map.select("9", "3002")
        assertEquals("Unlock 1.00 GEL, then 0.25 GEL per 1 minute", map.binding.descriptionText.text.toString())
        tapVisible(map.binding.bookButton)
        waitUntil { map.binding.bookButton.text == "Cancel" && visible(map.findViewById(R.id.tvBooked)) }
        // The reservation is checked on the server too: its record of 3002 now carries a
        // reservedBy value.
        assertEquals("555123456", server.vehicle("3002")!!["reservedBy"])
        // the reservation counts down from the server's 15 minutes
        waitUntil { map.binding.timerView.time in 890..900 }

        tapVisible(map.binding.bookButton)
        // Cancelling clears reservedBy on the server, which ends the wait.
        waitUntil { server.vehicle("3002")!!["reservedBy"] == null }

        // the beep also tells how far the vehicle is (111 m south of the user here)
        map.select("3", "1003")
        tapVisible(map.binding.menuButton)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.7211
            longitude = 44.7701
        })
        // 111 m reads as 0.11 km, the distance in kilometres to two decimals.
        waitUntil { map.binding.priceText.text == "0.11 km" }
        // With no error dialog shown, the beep went through.
        assertTrue(map.supportFragmentManager.fragments.none { it is ErrorMessageDialog })
    }

    @Test
    fun beepingAnOfflineVehicleSaysItIsOffline() {
        val map = openMap()
        map.select("6", "2001")
        tapVisible(map.binding.menuButton)
        // take(2) keeps the dialog's title and message; any texts after them, such as its button,
        // are not checked.
        assertEquals(listOf("Error", "This vehicle is offline."), texts(dialog<ErrorMessageDialog>(map).requireView()).take(2))
    }
}
