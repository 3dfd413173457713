/*
 * Timing curve that holds at 0 for the first half, then rises as (2f-1)^3: f=0.75 gives 0.125 and
 * f=1 gives 1.
 */
package app.menu;

import android.animation.TimeInterpolator;

public final class EaseInInterpolator implements TimeInterpolator {
    public static final EaseInInterpolator INSTANCE = new EaseInInterpolator();

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (((double) f) < 0.5d) {
            return 0.0f;
        }
        return (float) Math.pow((double) ((f * ((float) 2)) - ((float) 1)), (double) 3);
    }
}
