package app.menu;

import android.app.Activity;
import android.content.Intent;

import by.solrivo.ui.screens.menu.history.HistoryActivity;
import by.solrivo.ui.screens.menu.profile.ProfileActivity;
import by.solrivo.ui.screens.menu.support.SupportActivity;
import by.solrivo.ui.screens.promotions.PromotionsActivity;
import by.solrivo.ui.screens.wallet.WalletActivity;

import i0.r;

/**
 * Opens the screen for a tapped menu entry.
 */
public final class MenuEntryClickHandler extends i0.x.c.k implements i0.x.b.l {
    public final MenuScreen owner;

    public MenuEntryClickHandler(MenuScreen menuScreen) {
        super(1);
        this.owner = menuScreen;
    }

    @Override
    public Object u(Object o) {
        MenuItemModel menuItemModel = (MenuItemModel) o;
        i0.x.c.i.e(menuItemModel, "it");
        // Ordinals map to entries: 0 Profile, 1 MyTrips, 4 Support, 5 Wallet, 6 Promo. Any other
        // ordinal opens nothing. Reordering MenuEntry shifts this mapping.
        int ordinal = menuItemModel.menu.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            Activity activity = this.owner.this$0;
                            i0.x.c.i.e(activity, "context");
                            activity.startActivity(new Intent(activity, PromotionsActivity.class));
                        }
                    } else {
                        Activity activity = this.owner.this$0;
                        activity.startActivity(WalletActivity.createIntent(activity));
                    }
                } else {
                    Activity activity2 = this.owner.this$0;
                    activity2.startActivity(SupportActivity.Companion.intent(activity2, SupportActivity.NavDestination.OtherDestination.INSTANCE, -1L));
                }
            } else {
                Activity activity3 = this.owner.this$0;
                i0.x.c.i.e(activity3, "context");
                activity3.startActivity(new Intent(activity3, HistoryActivity.class));
            }
        } else {
            Activity activity4 = this.owner.this$0;
            activity4.startActivity(ProfileActivity.Companion.createIntent(activity4, ProfileActivity.FinalDestination.DefaultDestination.INSTANCE));
        }
        // Returns the same value in every branch, whether or not a screen was opened.
        return r.a;
    }
}
