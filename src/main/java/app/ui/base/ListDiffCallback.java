package app.ui.base;

import java.util.List;

/**
 * Keeps both lists as given. Subclasses add the content comparison; item identity is judged by
 * equality in a().
 */
public abstract class ListDiffCallback<T> extends p0.u.b.k.b_2 {
    public final List<T> newList;
    public final List<T> oldList;

    public ListDiffCallback(List<? extends T> oldItems, List<? extends T> newItems) {
        i0.x.c.i.e(oldItems, "oldItems");
        i0.x.c.i.e(newItems, "newItems");
        this.oldList = (List<T>) oldItems;
        this.newList = (List<T>) newItems;
    }

    // Size of the old list
    @Override
    public int d() {
        return this.oldList.size();
    }

    // Size of the new list
    @Override
    public int c() {
        return this.newList.size();
    }

    // Whether the items at the given positions are the same
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return i0.x.c.i.a(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
