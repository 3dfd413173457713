/*
 * Pushes each emitted list of profile menu items into the fragment's menu adapter, reached through
 * holder.this$0.menuAdapter.
 */
package app.profile.menu;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileMenuObserver<T> implements Observer<List<ProfileMenuItemModel>> {
    public final ProfileMenuFragmentHolder holder;

    public ProfileMenuObserver(ProfileMenuFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(List<ProfileMenuItemModel> list) {
        ProfileMenuAdapter adapter = (ProfileMenuAdapter) this.holder.this$0.menuAdapter.getValue();
        // A null emission throws here instead of reaching setItems; an empty list is passed on as
        // is.
        Intrinsics.checkNotNullExpressionValue(list, "profileMenuItems");
        adapter.setItems(list);
    }
}
