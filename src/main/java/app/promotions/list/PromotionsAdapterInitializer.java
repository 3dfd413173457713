/*
 * Holds one PromotionsListFragment in the public final field parent, set once by the constructor
 * and never replaced.
 */
package app.promotions.list;

import by.solrivo.ui.screens.promotions.list.PromotionsListFragment;

/**
 * The promotion list screen as the click handler of its rows reaches it.
 */
public final class PromotionsAdapterInitializer {
    public final PromotionsListFragment parent;

    public PromotionsAdapterInitializer(PromotionsListFragment fragment) {
        this.parent = fragment;
    }
}
