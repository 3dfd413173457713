package app.ui.base;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps both lists as given. Subclasses add the content comparison; item identity is judged by
 * equality in a().
 */
public abstract class ListDiffCallback<T> extends DiffUtil.Callback {
    public final List<T> newList;
    public final List<T> oldList;

    public ListDiffCallback(List<? extends T> oldItems, List<? extends T> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldList = (List<T>) oldItems;
        this.newList = (List<T>) newItems;
    }

    // Size of the old list
    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    // Size of the new list
    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    // Whether the items at the given positions are the same
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
