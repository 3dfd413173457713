/*
 * Supplies the profile menu: seven ProfileMenuItemModel entries, each pairing a ProfileMenu value
 * with a string and a drawable resource, posted each time the LiveData becomes active.
 */
package app.gateway;

import androidx.lifecycle.LiveData;

import app.profile.menu.ProfileMenu;
import app.profile.menu.ProfileMenuItemModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

import org.gotrend.R;

public final class ProfileMenuLiveData extends LiveData<List<? extends ProfileMenuItemModel>> {

    @Override
    protected void onActive() {
        // The array order fixes the list order that observers receive; every activation builds new
        // model objects, so each observer gets a fresh list with the same content.
        postValue(CollectionsKt.listOf(new ProfileMenuItemModel[]{new ProfileMenuItemModel(ProfileMenu.EditProfile, R.string.edit_profile, R.drawable.ic_edit_profile),
                new ProfileMenuItemModel(ProfileMenu.PaymentCards, R.string.payment_cards, R.drawable.ic_payment_cards),
                new ProfileMenuItemModel(ProfileMenu.Wallet, R.string.wallet, R.drawable.ic_wallet),
                new ProfileMenuItemModel(ProfileMenu.Bonus, R.string.bonus_points, R.drawable.ic_bonus),
                new ProfileMenuItemModel(ProfileMenu.Subscriptions, R.string.subscriptions, R.drawable.ic_coupons),
                new ProfileMenuItemModel(ProfileMenu.ActivateCoupon, R.string.activate_coupon, R.drawable.ic_subscriptions),
                new ProfileMenuItemModel(ProfileMenu.Logout, R.string.logout, R.drawable.ic_logout)}));
    }
}
