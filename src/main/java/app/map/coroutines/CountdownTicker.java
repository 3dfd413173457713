/*
 * Counts down with the platform timer and publishes each tick and the finish as TimerState values
 * to the holder's timeState, which TimeObserver renders. postValue delivers those values through
 * the main thread. Only millisInFuture and countDownInterval reach the timer.
 */
package app.map.coroutines;

import android.os.CountDownTimer;

public final class CountdownTicker extends CountDownTimer {
    public final RideStateHolder owner;

    public CountdownTicker(RideStateHolder rideStateHolder, long initialMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = rideStateHolder;
    }

    @Override
    public void onFinish() {
        this.owner.timeState.postValue(RideStateHolder.TimerState.Finished.INSTANCE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 5999 ms left gives Tick(5).
        this.owner.timeState.postValue(new RideStateHolder.TimerState.Tick(millisUntilFinished / ((long) 1000)));
    }
}
