/*
 * Exposes the profile menu list and a back navigation event to the fragment.
 */
package app.profile.menu;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.MenuInteractor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileMenuViewModel extends BaseViewModel {
    public final MenuInteractor getProfileMenuItems;
    public final LiveData<List<ProfileMenuItemModel>> profileMenuItems;
    public final SingleLiveEvent navigateBackEvent;
    public final LiveData navigateBack;

    public ProfileMenuViewModel(MenuInteractor menuInteractor) {
        Intrinsics.checkNotNullParameter(menuInteractor, "getProfileMenuItems");
        this.getProfileMenuItems = menuInteractor;
        // The LiveData is read from the interactor's repository once, at construction, and this
        // field keeps that same object for the view model's lifetime.
        this.profileMenuItems = menuInteractor.repository.getLiveDetails();
        this.navigateBackEvent = new SingleLiveEvent<>();
        // navigateBack is the same object as navigateBackEvent, typed only as LiveData for
        // observers.
        this.navigateBack = navigateBackEvent;
    }
}
