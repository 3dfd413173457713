/*
 * Adapts a StarsView.OnStarsChangeListener to a Kotlin (Int) -> Unit function, so the listener can
 * be passed wherever such a function is expected.
 */
package app.menu;

import by.solrivo.ui.views.StarsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the star count a StarsView reports on to a star click listener; a null listener drops it.
 */
public final class StarsChangeAdapter implements Function1<Integer, Unit> {
    public final StarsView.OnStarsChangeListener listener;

    public StarsChangeAdapter(StarsView.OnStarsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke(Integer selectedStars) {
        if (listener != null) {
            listener.onStarClick(selectedStars);
        }
        // Always returns Unit, as Function1 requires, whether or not a listener was called.
        return Unit.INSTANCE;
    }
}
