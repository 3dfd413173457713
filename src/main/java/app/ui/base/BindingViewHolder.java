package app.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import i0.r;
import i0.x.b.l;

/**
 * Row holder whose whole root view is clickable.
 */
public abstract class BindingViewHolder<T, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final V binding;
    public final l<T, r> clickListener;
    public T item;

    public abstract void bind(T item);

    public BindingViewHolder(V binding, l<? super T, r> clickListener) {
        super(binding.z);
        i0.x.c.i.e(binding, "binding");
        i0.x.c.i.e(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (l<T, r>) clickListener;
        binding.z.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads item at click time, so it passes the item last bound. Before the first
                // bind this is null.
                clickListener.u(item);
            }
        });
    }
}
