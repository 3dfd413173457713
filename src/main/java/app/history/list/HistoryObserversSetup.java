/*
 * Wraps the given HistoryListFragment in the final field this$0, so every holder of this object
 * reaches that same screen.
 */
package app.history.list;

import by.solrivo.ui.screens.menu.history.list.HistoryListFragment;

/**
 * The history list screen as the observers of its view model reach it.
 */
public final class HistoryObserversSetup {
    public final HistoryListFragment this$0;

    public HistoryObserversSetup(HistoryListFragment fragment) {
        this.this$0 = fragment;
    }
}
