/*
 * Keeps the MenuActivity given to the constructor in this$0; the reference is final and never
 * reassigned.
 */
package app.menu;

import by.solrivo.ui.screens.menu.MenuActivity;

/**
 * The menu screen as the observer of its entries (MenuItemsObserver) holds it.
 */
public final class MenuListScreen {
    public final MenuActivity this$0;

    public MenuListScreen(MenuActivity activity) {
        this.this$0 = activity;
    }
}
