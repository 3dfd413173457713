/*
 * Click callback for menu rows: it maps the clicked MenuItemModel's entry to a screen and starts
 * that screen from the owning activity. Dispatch goes by the MenuEntry ordinal, so the enum order
 * decides which screen opens.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import by.solrivo.ui.screens.menu.history.HistoryActivity;
import by.solrivo.ui.screens.menu.profile.ProfileActivity;
import by.solrivo.ui.screens.menu.support.SupportActivity;
import by.solrivo.ui.screens.promotions.PromotionsActivity;
import by.solrivo.ui.screens.wallet.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuEntryClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MenuScreen owner;

    public MenuEntryClickHandler(MenuScreen menuScreen) {
        super(1);
        this.owner = menuScreen;
    }

    @Override
    public Unit invoke(Object o) {
        // The argument is typed Object to fit Function1; anything but a MenuItemModel fails this
        // cast.
        MenuItemModel menuItemModel = (MenuItemModel) o;
        Intrinsics.checkNotNullParameter(menuItemModel, "it");
        // Ordinals 0 Profile, 1 MyTrips, 4 Support, 5 Wallet and 6 Promo each open a screen; 2
        // Events and 3 Routes match no branch, so their click does nothing.
        int ordinal = menuItemModel.menu.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            // Every branch reads the activity from owner.this$0 at click time and
                            // starts the new screen without finishing the menu.
                            Activity activity = this.owner.this$0;
                            Intrinsics.checkNotNullParameter(activity, "context");
                            activity.startActivity(new Intent(activity, PromotionsActivity.class));
                        }
                    } else {
                        Activity activity = this.owner.this$0;
                        activity.startActivity(WalletActivity.createIntent(activity));
                    }
                } else {
                    Activity activity2 = this.owner.this$0;
                    activity2.startActivity(SupportActivity.IntentFactory.createIntent(activity2, SupportActivity.NavDestination.OtherDestination.INSTANCE, -1L));
                }
            } else {
                Activity activity3 = this.owner.this$0;
                Intrinsics.checkNotNullParameter(activity3, "context");
                activity3.startActivity(new Intent(activity3, HistoryActivity.class));
            }
        } else {
            Activity activity4 = this.owner.this$0;
            // Profile opens at DefaultDestination.
            activity4.startActivity(ProfileActivity.Companion.createIntent(activity4, ProfileActivity.FinalDestination.DefaultDestination.INSTANCE));
        }
        // Returns Unit in every branch, including the unmatched ordinals.
        return Unit.INSTANCE;
    }
}
