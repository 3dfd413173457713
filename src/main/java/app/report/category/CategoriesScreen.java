/*
 * Keeps the CooperationListFragment given to its constructor in fragment, a final field and the
 * class's only state.
 */
package app.report.category;

import by.solrivo.ui.screens.cooperation.list.CooperationListFragment;

/**
 * The cooperation category list screen as its row click handler reaches it.
 */
public final class CategoriesScreen {
    public final CooperationListFragment fragment;

    public CategoriesScreen(CooperationListFragment fragment) {
        this.fragment = fragment;
    }
}
