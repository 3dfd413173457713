package app.menu;

import java.util.List;
import java.util.Objects;

import p0.p.b0;

public final class MenuItemsObserver<T> implements b0 {
    public final MenuListScreen owner;

    public MenuItemsObserver(MenuListScreen menuListScreen) {
        this.owner = menuListScreen;
    }

    @Override
    public void d(Object o) {
        List list = (List) o;
        MenuAdapter menuAdapter = (MenuAdapter) this.owner.this$0.adapter.getValue();
        i0.x.c.i.d(list, "menuItems");
        Objects.requireNonNull(menuAdapter);
        i0.x.c.i.e(list, "newItems");
        // The diff must be computed before the items are replaced, because the callback holds the
        // same list object that is cleared next.
        p0.u.b.k.d diffResult = p0.u.b.k.a(new MenuDiffCallback(menuAdapter.items, list));
        i0.x.c.i.d(diffResult, "DiffUtil.calculateDiff(diffCallback)");
        menuAdapter.items.clear();
        menuAdapter.items.addAll(list);
        // Changes are dispatched only after the adapter holds the new items.
        diffResult.a(menuAdapter);
    }
}
