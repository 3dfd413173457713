/*
 * Loads areas through the view model's gateway, stores them and turns them into map items for the
 * given map; any failure is only logged.
 */
package app.map.coroutines

import com.google.android.gms.maps.GoogleMap
import timber.log.Timber

internal class AreasLoadCoroutine(
    private val viewModel: RideMapViewModel,
    private val request: GoogleMap,
) {
    suspend fun run() {
        try {
            val areas = viewModel.getAreasItems.areasGateway.getAreas()
            viewModel.areasMutable.value = areas
            viewModel.vehicleItemsMutable.value = viewModel.drawAreaItems.toMapAreas(request, areas)
        } catch (unexpected: Throwable) {
            Timber.e(unexpected)
        }
    }
}
