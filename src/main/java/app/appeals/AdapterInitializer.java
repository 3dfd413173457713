/*
 * Holds the appeals list fragment, fixed at construction, so the row click handler can call into
 * it.
 */
package app.appeals;

import by.solrivo.ui.screens.menu.support.appeals.list.AppealsListFragment;

/**
 * The appeals list screen as its row click handler reaches it.
 */
public final class AdapterInitializer {
    public final AppealsListFragment this$0;

    public AdapterInitializer(AppealsListFragment fragment) {
        this.this$0 = fragment;
    }
}
