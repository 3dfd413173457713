package app.menu;

import java.util.List;

/**
 * Rows keep their identity by menu entry, so a changed name or notification flag updates the row
 * in place instead of replacing it.
 */
public final class MenuDiffCallback extends p0.u.b.k.b_2 {
    public final List<MenuItemModel> oldItems;
    public final List<MenuItemModel> newItems;

    public MenuDiffCallback(List<MenuItemModel> list, List<MenuItemModel> list2) {
        super();
        i0.x.c.i.e(list, "oldItems");
        i0.x.c.i.e(list2, "newItems");
        this.oldItems = list;
        this.newItems = list2;
    }

    // same contents: the models are equal
    @Override
    public boolean a(int oldPosition, int newPosition) {
        return i0.x.c.i.a(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    // same item: the same menu entry
    @Override
    public boolean b(int oldPosition, int newPosition) {
        return this.oldItems.get(oldPosition).menu == this.newItems.get(newPosition).menu;
    }

    // size of the new list
    @Override
    public int c() {
        return this.newItems.size();
    }

    // size of the old list
    @Override
    public int d() {
        return this.oldItems.size();
    }
}
