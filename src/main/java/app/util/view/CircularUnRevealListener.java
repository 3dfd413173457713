/*
 * Same shape as CircularRevealListener, except that the end callback is required.
 */
package app.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

import kotlin.jvm.functions.Function0;

/**
 * Runs onEnd once the unreveal animation ends.
 */
public final class CircularUnRevealListener extends AnimatorListenerAdapter {
    public final long duration;
    public final TimeInterpolator interpolator;
    public final Function0 onEnd;

    public CircularUnRevealListener(long duration, TimeInterpolator interpolator, Function0 onEnd) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // There is no null check here, so onEnd must be non-null. It also runs after a cancel,
        // because Android ends cancelled animations too.
        onEnd.invoke();
    }
}
