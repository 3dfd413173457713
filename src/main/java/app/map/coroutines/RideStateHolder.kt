package app.map.coroutines

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import app.binding.adapters.SingleLiveEvent

class RideStateHolder() {
    sealed class TimerState {
        class Tick(@JvmField val remainingSeconds: Long) : TimerState()
        object Finished : TimerState()
    }

    var timer: CountDownTimer? = null
    // CountdownTicker posts the states; the others observe them through the read-only state.
    @JvmField val timeState = SingleLiveEvent<TimerState>()
    val state: LiveData<TimerState> = timeState
}

// The name the map view model gives the holder
typealias MapStateHolder = RideStateHolder
