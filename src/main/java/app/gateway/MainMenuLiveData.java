/*
 * Supplies the main menu as a fixed list of MenuItemModel entries, built and posted whenever the
 * LiveData gains an active observer rather than when it is constructed.
 */
package app.gateway;

import androidx.lifecycle.LiveData;

import app.menu.MenuEntry;
import app.menu.MenuItemModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

import org.gotrend.R;

public final class MainMenuLiveData extends LiveData<List<? extends MenuItemModel>> {

    /**
     * postValue hands the list to the main thread, so observers receive it after onActive returns.
     */
    @Override
    protected void onActive() {
        // Each activation posts a freshly built list of these five entries, in this order.
        postValue(CollectionsKt.listOf(new MenuItemModel[]{new MenuItemModel(MenuEntry.Profile, R.string.profile, false, 4),
                new MenuItemModel(MenuEntry.MyTrips, R.string.my_trips, false, 4),
                new MenuItemModel(MenuEntry.Wallet, R.string.wallet, false, 4),
                new MenuItemModel(MenuEntry.Support, R.string.support, false, 4),
                new MenuItemModel(MenuEntry.Promo, R.string.promotions, false, 4)}));
    }
}
