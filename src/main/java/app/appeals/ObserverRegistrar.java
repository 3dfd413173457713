/*
 * Holds the appeals list fragment, fixed at construction, so its view model observers can call
 * into it.
 */
package app.appeals;

import by.solrivo.ui.screens.menu.support.appeals.list.AppealsListFragment;

/**
 * The appeals list screen as its view model observers reach it.
 */
public final class ObserverRegistrar {
    public final AppealsListFragment this$0;

    public ObserverRegistrar(AppealsListFragment fragment) {
        this.this$0 = fragment;
    }
}
