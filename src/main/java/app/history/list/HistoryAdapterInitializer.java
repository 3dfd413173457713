/*
 * Carries one HistoryListFragment in this$0; the constructor sets it once, and the class stores
 * nothing else.
 */
package app.history.list;

import by.solrivo.ui.screens.menu.history.list.HistoryListFragment;

/**
 * The history list screen as the click handler of its rows reaches it.
 */
public final class HistoryAdapterInitializer {
    public final HistoryListFragment this$0;

    public HistoryAdapterInitializer(HistoryListFragment fragment) {
        this.this$0 = fragment;
    }
}
