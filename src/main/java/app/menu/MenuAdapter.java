package app.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

import i0.r;

import java.util.ArrayList;
import java.util.List;

import org.gotrend.R;

/**
 * RecyclerView adapter for menu rows. MenuItemsObserver replaces items and dispatches the diff.
 */
public final class MenuAdapter extends RecyclerView.e {
    public final i0.x.b.l<MenuItemModel, r> onItemClick;
    public List<MenuItemModel> items;

    public MenuAdapter(i0.x.b.l<? super MenuItemModel, r> clickListener) {
        super();
        i0.x.c.i.e(clickListener, "clickListener");
        this.onItemClick = (i0.x.b.l<MenuItemModel, r>) clickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public void f(RecyclerView.b0 holder, int position) {
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
        i0.x.c.i.e(menuItemViewHolder, "holder");
        MenuItemModel menuItemModel = this.items.get(position);
        i0.x.c.i.e(menuItemModel, "menuItemModel");
        // The holder keeps the model, so its click listener reports the item last bound to it.
        menuItemViewHolder.item = menuItemModel;
        TextItemBinding binding = menuItemViewHolder.binding;
        binding.setModel(menuItemModel);
        binding.i();
    }

    @Override
    public RecyclerView.b0 g(ViewGroup viewGroup, int viewType) {
        i0.x.c.i.e(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int ignored = TextItemBinding.J;
        p0.k.d defaultComponent = p0.k.f.a;
        // Inflated without attaching to the parent, because RecyclerView attaches the row view
        // itself.
        TextItemBinding binding = (TextItemBinding) ViewDataBinding.k(from, R.layout.item_menu, viewGroup, false, null);
        i0.x.c.i.d(binding, "ItemMenuBinding.inflate(inflater, parent, false)");
        // All holders share the single click callback given at construction.
        return new MenuItemViewHolder(binding, this.onItemClick);
    }
}
