/*
 * Generic RecyclerView adapter over data-binding rows, where a subclass supplies binding
 * inflation, holder creation and a diff callback. Every holder gets the one click listener given
 * to the constructor. Each bind stores the item on the holder before calling its bind method.
 * setItems replaces the list contents and lets DiffUtil dispatch only the changed positions.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter {
    public final Function1<T, Unit> clickListener;
    public List<T> items;

    public abstract DiffUtil.Callback createDiffCallback(List<? extends T> newItems);

    public abstract BindingViewHolder<T, V> createViewHolder(V binding, Function1<? super T, Unit> clickListener);

    public abstract V inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent);

    public BindingListAdapter(Function1<? super T, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = (Function1<T, Unit>) clickListener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
        // attachToParent is false because RecyclerView attaches the row itself.
        return createViewHolder(inflateBinding(inflater, viewGroup, false), this.clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T t = this.items.get(position);
        Intrinsics.checkNotNullParameter(t, "item");
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.item = t;
        bindingViewHolder.bind(t);
        // Flushes bindings now, so the row shows the new data in this frame rather than after a
        // later pass.
        bindingViewHolder.binding.executePendingBindings();
    }

    public final void setItems(List<? extends T> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // The diff is computed before the list is cleared, so a callback that reads items still
        // sees the old contents. Passing items itself as newItems would leave it empty, since
        // clear runs first on the same object.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(createDiffCallback(newItems));
        Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(diffCallback)");
        this.items.clear();
        this.items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }
}
