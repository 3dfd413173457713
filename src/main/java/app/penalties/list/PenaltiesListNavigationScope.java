/*
 * Keeps the PenaltiesListFragment given to its constructor in this$0, a final field and the only
 * state here.
 */
package app.penalties.list;

import by.solrivo.ui.screens.penalties.list.PenaltiesListFragment;

/**
 * The penalty list screen as the click handler of its rows reaches it.
 */
public final class PenaltiesListNavigationScope {
    public final PenaltiesListFragment this$0;

    public PenaltiesListNavigationScope(PenaltiesListFragment fragment) {
        this.this$0 = fragment;
    }
}
