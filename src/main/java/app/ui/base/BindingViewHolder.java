/*
 * Base row holder that keeps a data binding, its current item and a click callback; a click on the
 * row's root view reports the item.
 */
package app.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder<T, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final V binding;
    public final Function1<T, Unit> clickListener;
    public T item;

    public abstract void bind(T item);

    public BindingViewHolder(V binding, Function1<? super T, Unit> clickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (Function1<T, Unit>) clickListener;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // item is read at click time, so the most recently bound item is reported; before
                // the adapter's first bind it is null.
                clickListener.invoke(item);
            }
        });
    }
}
