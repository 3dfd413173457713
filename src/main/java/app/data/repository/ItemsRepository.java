/*
 * Exposes two observable lists, menu items and profile menu items, through plain getters with no
 * suspending calls.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import app.menu.MenuItemModel;
import app.profile.menu.ProfileMenuItemModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsRepository {

    /**
     * Returned as LiveData, so callers observe changes instead of polling; the contents come from
     * the implementation.
     */
    @NotNull
    LiveData<List<MenuItemModel>> getLiveItems();

    @NotNull
    LiveData<List<ProfileMenuItemModel>> getLiveDetails();
}
