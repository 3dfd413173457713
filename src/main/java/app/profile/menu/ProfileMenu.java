/*
 * Lists the seven profile menu entries that the click action switches on.
 */
package app.profile.menu;

public enum ProfileMenu {
    EditProfile,
    PaymentCards,
    Wallet,
    Bonus,
    Subscriptions,
    ActivateCoupon,
    Logout,
}
