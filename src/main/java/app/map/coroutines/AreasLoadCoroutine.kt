package app.map.coroutines

import b.h.a.b.j.b_2

internal class AreasLoadCoroutine(
    private val viewModel: RideMapViewModel,
    private val request: b_2,
) {
    suspend fun run() {
        try {
            val areas = viewModel.getAreasItems.areasGateway.getAvailableAreas()
            // Areas are stored before drawing, so a drawing failure keeps them.
            viewModel.areasMutable.value = areas
            viewModel.vehicleItemsMutable.value = viewModel.areaDrawer.drawAreaItems(request, areas)
        } catch (unexpected: Throwable) {
            // Throwable is caught and never rethrown.
            w0.a.a.a(unexpected)
        }
    }
}
