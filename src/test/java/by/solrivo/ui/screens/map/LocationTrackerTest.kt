/*
 * Checks that a ride in progress makes the map start LocationTrackerService with that ride's id.
 * It also checks that the service, run by hand from that same intent, sends a simulated GPS fix to
 * the server, where the fix becomes the ride's bike position.
 */
package by.solrivo.ui.screens.map

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import by.solrivo.services.LocationTrackerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LocationTrackerTest : MapAppTest() {

    @Test
    fun whileARideIsOnItsLocationsGoToTheServer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = openMap(rideOn = "1002")
        ridePage(map)
        // the map starts the tracker for its rides
        var tracker: Intent? = null
        // Robolectric only records started services, and nextStartedService takes each one off the
        // queue. Other services started earlier are therefore consumed and passed over until the
        // tracker's intent turns up.
        waitUntil { shadowOf(app).nextStartedService?.takeIf { it.component?.className == LocationTrackerService::class.java.name }?.also { tracker = it } != null }
        assertEquals(listOf(ride.id), tracker!!.getIntegerArrayListExtra("RIDE_TO_TRACKING"))
        // The recorded intent is replayed into a service that Robolectric builds, creates and
        // gives one start command, because nothing would run it otherwise.
        Robolectric.buildService(LocationTrackerService::class.java, tracker).create().startCommand(0, 1)

        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.7165
            longitude = 44.7830
        })
        // The fix reaches the server later, so the latitude is waited for and the longitude is
        // checked after it, both as exact Double values.
        waitUntil { (server.ride(ride.id)!!["bike"] as Map<*, *>)["lat"] == 41.7165 }
        assertEquals(44.7830, (server.ride(ride.id)!!["bike"] as Map<*, *>)["lng"])
    }
}
