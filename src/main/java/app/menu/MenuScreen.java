/*
 * Wraps one MenuActivity in the public final field this$0, assigned once when the object is built.
 */
package app.menu;

import by.solrivo.ui.screens.menu.MenuActivity;

/**
 * The menu screen as the click handler of its entries (MenuEntryClickHandler) holds it.
 */
public final class MenuScreen {
    public final MenuActivity this$0;

    public MenuScreen(MenuActivity activity) {
        this.this$0 = activity;
    }
}
