/*
 * Robolectric shadow for Geocoder: getFromLocation ignores maxResults and always returns one
 * address in the default locale, with STREET as its first line and the asked point as its
 * coordinates.
 */
package by.solrivo.ui.screens.report

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoding service in the report tests: every point lies on [STREET]. */
@Implements(Geocoder::class)
class StreetGeocoder {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply {
            setAddressLine(0, STREET)
            this.latitude = latitude
            this.longitude = longitude
        })

    companion object {
        const val STREET = "Rustaveli Ave 12, Tbilisi"
    }
}
