/*
 * Cancels any countdown held in the view model's lazy state and stores a newly started one, sized
 * by the time left until the reservation ends.
 */
package app.map.coroutines

import java.util.Date

internal class ReserveTimerCoroutine(
    private val reserveEndTime: Date,
    private val viewModel: RideMapViewModel,
) {
    fun run() {
        val state = viewModel.lazyState.value
        val remainingTime = reserveEndTime.time - Date().time
        state.timer?.cancel()
        state.timer =
            CountdownTicker(
                state,
                remainingTime,
                remainingTime,
                1000L,
            ).apply { this.start() }
    }
}
