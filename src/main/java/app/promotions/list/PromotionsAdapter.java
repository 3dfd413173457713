/*
 * Adapts the promotions list to a RecyclerView on top of BindingListAdapter. It inflates
 * item_promotions_list rows through data binding. Each new binding gets the list view model and is
 * then wrapped in a PromotionViewHolder together with the click listener. For updates, it supplies
 * a PromotionDiffCallback that compares the base's current items with the incoming list.
 */
package app.promotions.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.ui.binding.PromotionBinding;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

import androidx.recyclerview.widget.DiffUtil;

public final class PromotionsAdapter extends BindingListAdapter {
    public final PromotionsListViewModel viewModel;

    public PromotionsAdapter(PromotionsListViewModel promotionsListViewModel, Function1<? super PromotionDetailsModel, Unit> clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(promotionsListViewModel, "promotionsListViewModel");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.viewModel = promotionsListViewModel;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        return new PromotionDiffCallback(items, newItems);
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        PromotionBinding promotionBinding = (PromotionBinding) binding;
        Intrinsics.checkNotNullParameter(promotionBinding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        promotionBinding.setViewModel(this.viewModel);
        return new PromotionViewHolder(promotionBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The result is assigned to PromotionBinding, so the generated binding for this layout
        // must be that type, or the assignment throws ClassCastException.
        PromotionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_promotions_list, parent, attachToRoot, component);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemPromotionsListBindin…er, parent, attachToRoot)");
        return binding;
    }
}
