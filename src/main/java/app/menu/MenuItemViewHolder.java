/*
 * Holder for one menu row. The click listener is set once here and reads item at click time, so
 * after onBindViewHolder rebinds a recycled holder, a click reports the new model.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter first binds this holder, then reset on every bind.
     */
    public MenuItemModel item;
    public final TextItemBinding binding;
    public final Function1<MenuItemModel, Unit> clickListener;

    public MenuItemViewHolder(TextItemBinding textItemBinding, Function1<? super MenuItemModel, Unit> listener) {
        // The binding's root becomes the holder's itemView.
        super(textItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(textItemBinding, "binding");
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        View root = textItemBinding.getRoot();
        this.binding = textItemBinding;
        this.clickListener = (Function1<MenuItemModel, Unit>) listener;
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuItemViewHolder holder = MenuItemViewHolder.this;
                Function1<MenuItemModel, Unit> onClick = holder.clickListener;
                MenuItemModel current = holder.item;
                // A click before any bind finds no model and throws an uninitialized-property
                // exception instead of calling back with null.
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                onClick.invoke(current);
            }
        });
    }
}
