/*
 * Holds one CooperationListFragment in the public final field fragment, set by the constructor and
 * never replaced.
 */
package app.report.category;

import by.solrivo.ui.screens.cooperation.list.CooperationListFragment;

/**
 * The cooperation category list screen as its view model observers reach it.
 */
public final class CategoriesHost {
    public final CooperationListFragment fragment;

    public CategoriesHost(CooperationListFragment fragment) {
        this.fragment = fragment;
    }
}
