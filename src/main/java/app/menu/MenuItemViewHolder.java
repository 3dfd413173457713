package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

import i0.r;

/**
 * Holds one menu row. The click listener is attached once and reads item when the click happens.
 */
public final class MenuItemViewHolder extends RecyclerView.b0 {
    public MenuItemModel item;
    public final TextItemBinding binding;
    public final i0.x.b.l<MenuItemModel, r> clickListener;

    public MenuItemViewHolder(TextItemBinding textItemBinding, i0.x.b.l<? super MenuItemModel, r> listener) {
        super(textItemBinding.z);
        i0.x.c.i.e(textItemBinding, "binding");
        i0.x.c.i.e(listener, "clickListener");
        View root = textItemBinding.z;
        this.binding = textItemBinding;
        this.clickListener = (i0.x.b.l<MenuItemModel, r>) listener;
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuItemViewHolder holder = MenuItemViewHolder.this;
                i0.x.b.l<MenuItemModel, r> onClick = holder.clickListener;
                MenuItemModel current = holder.item;
                // A click before any bind ends in a thrown exception here, so the callback never
                // receives null.
                if (current == null) {
                    i0.x.c.i.l("item");
                    throw null;
                }
                onClick.u(current);
            }
        });
    }
}
