/*
 * Applies a new menu list to the adapter with animated updates: it diffs the adapter's current
 * items against the incoming list, replaces the items in place, then dispatches the diff.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class MenuItemsObserver implements Observer {
    public final MenuListScreen owner;

    public MenuItemsObserver(MenuListScreen menuListScreen) {
        this.owner = menuListScreen;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        MenuAdapter menuAdapter = (MenuAdapter) this.owner.this$0.adapter.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "menuItems");
        Objects.requireNonNull(menuAdapter);
        Intrinsics.checkNotNullParameter(list, "newItems");
        // The diff is computed before clearing because MenuDiffCallback reads the adapter's own
        // list, which clear() would empty.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MenuDiffCallback(menuAdapter.items, list));
        Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(diffCallback)");
        menuAdapter.items.clear();
        menuAdapter.items.addAll(list);
        // Dispatched after the refill so item counts match the new list when the notifications
        // arrive.
        diffResult.dispatchUpdatesTo(menuAdapter);
    }
}
