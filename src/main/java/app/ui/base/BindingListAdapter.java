package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i0.r;
import i0.x.b.l;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over data-bound rows. setItems replaces the whole list and dispatches only
 * the computed changes.
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter {
    public final l<T, r> clickListener;
    public List<T> items;

    public abstract p0.u.b.k.b_2 createDiffCallback(List<? extends T> newItems);

    public abstract BindingViewHolder<T, V> createViewHolder(V binding, l<? super T, r> clickListener);

    public abstract V inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent);

    public BindingListAdapter(l<? super T, r> clickListener) {
        i0.x.c.i.e(clickListener, "clickListener");
        this.clickListener = (l<T, r>) clickListener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i0.x.c.i.e(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        i0.x.c.i.d(inflater, "inflater");
        // Passes false because RecyclerView attaches the row view itself.
        return createViewHolder(inflateBinding(inflater, viewGroup, false), this.clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i0.x.c.i.e(holder, "holder");
        T t = this.items.get(position);
        i0.x.c.i.e(t, "item");
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // Stores the item on the holder first, so its click listener reports this row's current
        // item.
        bindingViewHolder.item = t;
        bindingViewHolder.bind(t);
        bindingViewHolder.binding.i();
    }

    public final void setItems(List<? extends T> newItems) {
        i0.x.c.i.e(newItems, "newItems");
        // The diff must be computed before items is cleared. createDiffCallback may read the
        // current list as the old one.
        p0.u.b.k.d diffResult = p0.u.b.k.a(createDiffCallback(newItems));
        i0.x.c.i.d(diffResult, "DiffUtil.calculateDiff(diffCallback)");
        this.items.clear();
        this.items.addAll(newItems);
        // Dispatched only after items holds the new data, so the counts the adapter reports match
        // the diff.
        diffResult.a(this);
    }
}
