package app.menu;

import android.widget.FrameLayout;

import by.solrivo.ui.screens.menu.MenuActivity;

import i0.r;
import i0.x.b.a;

public final class CloseMenuHandler extends i0.x.c.k implements a {
    public final MenuActivity activity;

    public CloseMenuHandler(MenuActivity menuActivity) {
        super(0);
        this.activity = menuActivity;
    }

    @Override
    public Object p() {
        FrameLayout frameLayout = this.activity.getBinding().rootLayout;
        i0.x.c.i.d(frameLayout, "binding.rootLayout");
        // Sets the root to INVISIBLE before finishing, so the content is not shown while the
        // activity closes.
        frameLayout.setVisibility(4);
        this.activity.finish();
        return r.a;
    }
}
