package app.util.view;

import android.animation.AnimatorListenerAdapter;

/**
 * Added to a reveal after it has started; it reacts to no event.
 */
public final class CircularRevealEndListener extends AnimatorListenerAdapter {
}
