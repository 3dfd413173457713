package app.promotions.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import by.solrivo.domain.models.PromotionDetailsModel;

import app.ui.binding.PromotionBinding;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

import java.util.List;

import org.gotrend.R;

import p0.u.b.k;

public final class PromotionsAdapter extends BindingListAdapter {
    public final PromotionsListViewModel viewModel;

    public PromotionsAdapter(PromotionsListViewModel promotionsListViewModel, l<? super PromotionDetailsModel, r> clickListener) {
        super(clickListener);
        i.e(promotionsListViewModel, "promotionsListViewModel");
        i.e(clickListener, "clickListener");
        this.viewModel = promotionsListViewModel;
    }

    @Override
    public k.b_2 createDiffCallback(List newItems) {
        i.e(newItems, "newItems");
        // The diff runs from the adapter's current items to the incoming list.
        return new PromotionDiffCallback(items, newItems);
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, l clickListener) {
        // The cast only holds for bindings made by inflateBinding below.
        PromotionBinding promotionBinding = (PromotionBinding) binding;
        i.e(promotionBinding, "binding");
        i.e(clickListener, "clickListener");
        // Each row binding gets the list view model once, when its holder is created; bind only
        // sets the promotion.
        promotionBinding.setViewModel(this.viewModel);
        return new PromotionViewHolder(promotionBinding, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        i.e(inflater, "inflater");
        i.e(parent, "parent");
        int layoutMarker = PromotionBinding.LAYOUT_MARKER;
        p0.k.d component = p0.k.f.a;
        // The layout must produce a PromotionBinding, or the cast throws ClassCastException.
        PromotionBinding binding = (PromotionBinding) ViewDataBinding.k(inflater, R.layout.item_promotions_list, parent, attachToRoot, null);
        i.d(binding, "ItemPromotionsListBindin…er, parent, attachToRoot)");
        return binding;
    }
}
