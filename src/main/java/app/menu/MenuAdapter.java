/*
 * RecyclerView adapter for the menu rows. It keeps a mutable list of MenuItemModel that
 * MenuItemsObserver refills in place and diffs. It inflates one item_menu row per holder and gives
 * the same click callback to every MenuItemViewHolder.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.gotrend.R;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<MenuItemModel, Unit> onItemClick;
    /**
     * MenuItemsObserver clears and refills this list in place, so it has to stay mutable.
     */
    public List<MenuItemModel> items;

    public MenuAdapter(Function1<? super MenuItemModel, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.onItemClick = (Function1<MenuItemModel, Unit>) clickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MenuItemViewHolder.
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(menuItemViewHolder, "holder");
        MenuItemModel menuItemModel = this.items.get(position);
        Intrinsics.checkNotNullParameter(menuItemModel, "menuItemModel");
        // The holder's click listener reads this field, so a recycled row reports the entry it now
        // shows.
        menuItemViewHolder.item = menuItemModel;
        TextItemBinding binding = menuItemViewHolder.binding;
        binding.setModel(menuItemModel);
        // Applies the binding now rather than on the next frame, so a reused row does not show the
        // previous model's text.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // viewType is ignored and every row uses item_menu; attachToRoot is false because
        // RecyclerView adds the view itself.
        TextItemBinding binding = (TextItemBinding) DataBindingUtil.inflate(from, R.layout.item_menu, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemMenuBinding.inflate(inflater, parent, false)");
        return new MenuItemViewHolder(binding, this.onItemClick);
    }
}
