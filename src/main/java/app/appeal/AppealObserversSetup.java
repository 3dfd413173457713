/*
 * Holds the support activity, fixed at construction, so its view model observers can call into it.
 */
package app.appeal;

import by.solrivo.ui.screens.menu.support.SupportActivity;

/**
 * The support screen as its view model observers reach it.
 */
public final class AppealObserversSetup {
    public final SupportActivity this$0;

    public AppealObserversSetup(SupportActivity activity) {
        this.this$0 = activity;
    }
}
