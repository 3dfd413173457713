/*
 * Passes the rides from getRides to updateRides. Any failure is only logged, with no error state
 * set.
 */
package app.map.coroutines

import by.solrivo.domain.models.RideModel
import timber.log.Timber

internal suspend fun RideMapViewModel.updateRidesCoroutine() {
    try {
        val rides: List<RideModel> = getRides()
        updateRides(rides)
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
