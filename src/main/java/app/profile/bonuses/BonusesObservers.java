/*
 * Holds one BonusesFragment in the final field this$0, which the constructor sets and nothing
 * changes.
 */
package app.profile.bonuses;

import by.solrivo.ui.screens.menu.profile.profileMenu.bonuses.BonusesFragment;

/**
 * The bonuses screen as its view model observers reach it.
 */
public final class BonusesObservers {
    public final BonusesFragment this$0;

    public BonusesObservers(BonusesFragment fragment) {
        this.this$0 = fragment;
    }
}
