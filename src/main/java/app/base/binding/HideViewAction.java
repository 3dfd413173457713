/*
 * Zero-argument Kotlin function object that hides the view it holds when invoked.
 */
package app.base.binding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the view; run when its unreveal animation ends.
 */
public final class HideViewAction extends Lambda<Unit> implements Function0<Unit> {
    public final View view;

    public HideViewAction(View view) {
        // Arity 0 matches Function0.
        super(0);
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
