/*
 * Callback with no arguments that closes the menu: it hides the activity's root layout, then
 * finishes the activity, returning Unit as a Kotlin Function0.
 */
package app.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

import by.solrivo.ui.screens.menu.MenuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseMenuHandler extends Lambda<Unit> implements Function0<Unit> {
    public final MenuActivity activity;

    public CloseMenuHandler(MenuActivity menuActivity) {
        super(0);
        this.activity = menuActivity;
    }

    @Override
    public Unit invoke() {
        FrameLayout frameLayout = this.activity.getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.rootLayout");
        // Hiding first takes the menu content off screen while finish() runs; INVISIBLE keeps its
        // layout space.
        frameLayout.setVisibility(View.INVISIBLE);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
