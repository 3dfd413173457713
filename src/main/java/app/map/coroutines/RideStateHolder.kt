package app.map.coroutines

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import app.binding.adapters.SingleLiveEvent

class RideStateHolder() {
    sealed class TimerState {
        class Tick(val remainingMillis: Long) : TimerState()
        object Finished : TimerState()
    }

    var timer: CountDownTimer? = null
    /**
     * Only this class can post states; outside code observes them through the read-only state.
     */
    private val mutableState = SingleLiveEvent<TimerState>()
    val state: LiveData<TimerState> = mutableState
}
