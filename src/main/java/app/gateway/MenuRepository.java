/*
 * Implements ItemsRepository by creating a new menu LiveData on every call, so each caller gets
 * its own instance whose list appears once it is observed.
 */
package app.gateway;

import androidx.lifecycle.LiveData;

import app.data.repository.ItemsRepository;
import app.menu.MenuItemModel;
import app.profile.menu.ProfileMenuItemModel;

import java.util.List;

public final class MenuRepository implements ItemsRepository {

    @Override
    public LiveData<List<MenuItemModel>> getLiveItems() {
        // The double cast through raw LiveData bridges the wildcard element type, which generics
        // cannot convert directly; it is unchecked.
        return (LiveData<List<MenuItemModel>>) (LiveData) new MainMenuLiveData();
    }

    @Override
    public LiveData<List<ProfileMenuItemModel>> getLiveDetails() {
        return (LiveData<List<ProfileMenuItemModel>>) (LiveData) new ProfileMenuLiveData();
    }
}
