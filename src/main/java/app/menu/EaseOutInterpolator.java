/*
 * Timing curve that rises as (2f)^3 over the first half, f=0.25 giving 0.125, then stays at 1 from
 * f=0.5 on.
 */
package app.menu;

import android.animation.TimeInterpolator;

public final class EaseOutInterpolator implements TimeInterpolator {
    public static final EaseOutInterpolator INSTANCE = new EaseOutInterpolator();

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (((double) f) < 0.5d) {
            return (float) Math.pow((double) (f * ((float) 2)), (double) 3);
        }
        return 1.0f;
    }
}
