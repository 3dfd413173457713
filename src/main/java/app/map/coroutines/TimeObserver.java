/*
 * Shows the countdown from CountdownTicker: each Tick writes its remaining whole seconds to
 * timerView.
 */
package app.map.coroutines;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TimeObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public TimeObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        RideStateHolder.TimerState time = (RideStateHolder.TimerState) t;
        if (time instanceof RideStateHolder.TimerState.Tick) {
            this.owner.this$0.getBinding().timerView.setTime(((RideStateHolder.TimerState.Tick) time).remainingSeconds);
        } else {
            // Finished, null or any other state changes nothing on screen, so the view keeps the
            // last time shown.
            Intrinsics.areEqual(time, RideStateHolder.TimerState.Finished.INSTANCE);
        }
    }
}
