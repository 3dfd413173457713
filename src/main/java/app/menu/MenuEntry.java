/*
 * Menu entries; MenuEntryClickHandler switches on their ordinals, so their order decides which
 * screen a click opens.
 */
package app.menu;

public enum MenuEntry {
    Profile,
    MyTrips,
    Events,
    Routes,
    Support,
    Wallet,
    Promo
}
