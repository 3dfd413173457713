/*
 * Wraps a PenaltiesListFragment in this$0, assigned once at construction and never replaced by
 * anything else.
 */
package app.penalties.list;

import by.solrivo.ui.screens.penalties.list.PenaltiesListFragment;

/**
 * The penalty list screen as the observers of its view model reach it.
 */
public final class PenaltiesListObserverScope {
    public final PenaltiesListFragment this$0;

    public PenaltiesListObserverScope(PenaltiesListFragment fragment) {
        this.this$0 = fragment;
    }
}
