/*
 * Calls endAction when the animation ends; duration and interpolator are simply held as given in
 * final fields.
 */
package app.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

import kotlin.jvm.functions.Function0;

/**
 * Runs the end action, when there is one, once the reveal animation ends.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final long duration;
    public final TimeInterpolator interpolator;
    public final Function0 endAction;

    public CircularRevealListener(long duration, TimeInterpolator interpolator, Function0 endAction) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // With no end action, the end passes silently. Android also reports a cancelled animation
        // as ended, so a cancel runs the action too.
        if (endAction != null) {
            endAction.invoke();
        }
    }
}
