/*
 * Drives two countdowns for an SMS code. One counts the wait before a resend is allowed and ticks
 * once per second; the other only signals when the code expires. Both report through
 * single-delivery LiveData posted with postValue, so they can be started from any thread. The
 * first startTimers call emits started events and active ticks, and every later call emits
 * restarted events and restarted ticks instead.
 */
package app.registration.authcode

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import app.binding.adapters.SingleLiveEvent

class SmsCodeTimer {
    var countDownTimer: CountDownTimer? = null
    private var expireSmsCountDownTimer: CountDownTimer? = null

    /**
     * Set on the first startTimers call and never cleared here, so it only tells the first start
     * from a restart.
     */
    private var isRunning = false

    private val mutableEvents = SingleLiveEvent<TimerEvent>()
    val events: LiveData<TimerEvent> get() = mutableEvents

    sealed class TimerEvent {
        class StartedEvent(duration: Long) : TimerEvent()
        class RestartedEvent(duration: Long) : TimerEvent()
        object FinishedEvent : TimerEvent()
        object ExpiredEvent : TimerEvent()
    }

    private val mutableTicks = SingleLiveEvent<TickEvent>()
    val ticks: LiveData<TickEvent> get() = mutableTicks

    sealed class TickEvent {
        class RestartedTick(val remainingSeconds: Long) : TickEvent()
        class ActiveTick(val remainingSeconds: Long) : TickEvent()
    }

    /**
     * Both arguments are in seconds and are converted to milliseconds. For example, (60, 300)
     * gives a tick each second, a finished event at 60 s and an expired event at 300 s. Earlier
     * timers are cancelled first so their callbacks do not mix with the new run.
     */
    fun startTimers(countDownIntervalInSeconds: Long, countDownInterval: Long) {
        countDownTimer?.cancel()
        expireSmsCountDownTimer?.cancel()

        if (!isRunning) {
            isRunning = true
            mutableEvents.postValue(TimerEvent.StartedEvent(countDownIntervalInSeconds))

            countDownTimer = object : CountDownTimer(
                countDownIntervalInSeconds * 1000L,
                1000,
            ) {
                override fun onFinish() {
                    mutableEvents.postValue(TimerEvent.FinishedEvent)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59999 ms left shows as 59.
                    mutableTicks.postValue(TickEvent.ActiveTick(millisUntilFinished / 1000))
                }
            }

            // Its tick interval equals its length, so it serves only to post the expired event.
            expireSmsCountDownTimer = object : CountDownTimer(
                countDownInterval * 1000L,
                countDownInterval * 1000L,
            ) {
                override fun onFinish() {
                    mutableEvents.postValue(TimerEvent.ExpiredEvent)
                }

                override fun onTick(millisUntilFinished: Long) {

                }
            }

            countDownTimer?.start()
            expireSmsCountDownTimer?.start()
        } else {
            mutableEvents.postValue(TimerEvent.RestartedEvent(countDownIntervalInSeconds))

            countDownTimer = object : CountDownTimer(
                countDownIntervalInSeconds * 1000L,
                1000,
            ) {
                override fun onFinish() {
                    mutableEvents.postValue(TimerEvent.FinishedEvent)
                }

                override fun onTick(millisUntilFinished: Long) {
                    mutableTicks.postValue(TickEvent.RestartedTick(millisUntilFinished / 1000))
                }
            }

            expireSmsCountDownTimer = object : CountDownTimer(
                countDownInterval * 1000L,
                countDownInterval * 1000L,
            ) {
                override fun onFinish() {
                    mutableEvents.postValue(TimerEvent.ExpiredEvent)
                }

                override fun onTick(millisUntilFinished: Long) {

                }
            }

            countDownTimer?.start()
            expireSmsCountDownTimer?.start()
        }
    }
}
