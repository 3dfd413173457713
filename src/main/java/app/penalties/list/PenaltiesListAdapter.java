package app.penalties.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.main.databinding.ItemPenaltiesListBinding;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import by.solrivo.domain.models.PenaltyModel;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

import java.util.List;

import org.gotrend.R;

import p0.u.b.k;

public final class PenaltiesListAdapter extends BindingListAdapter {
    public final PenaltiesListViewModel viewModel;

    public PenaltiesListAdapter(PenaltiesListViewModel penaltiesListViewModel, l<? super PenaltyModel, r> clickListener) {
        super(clickListener);
        i.e(penaltiesListViewModel, "viewModel");
        i.e(clickListener, "clickListener");
        this.viewModel = penaltiesListViewModel;
    }

    @Override // app.ui.base.BindingListAdapter
    public BindingViewHolder createViewHolder(ViewDataBinding viewDataBinding, l clickListener) {
        ItemPenaltiesListBinding binding = (ItemPenaltiesListBinding) viewDataBinding;
        i.e(binding, "binding");
        i.e(clickListener, "clickListener");
        binding.setViewModel(this.viewModel);
        return new PenaltiesListViewHolder(binding, clickListener);
    }

    @Override // app.ui.base.BindingListAdapter
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        i.e(layoutInflater, "inflater");
        i.e(viewGroup, "parent");
        int bindingConstant = ItemPenaltiesListBinding.J;
        p0.k.d component = p0.k.f.a;
        ItemPenaltiesListBinding binding = (ItemPenaltiesListBinding) ViewDataBinding.k(layoutInflater, R.layout.item_penalties_list, viewGroup, attachToRoot, null);
        i.d(binding, "ItemPenaltiesListBinding…er, parent, attachToRoot)");
        return binding;
    }

    @Override // app.ui.base.BindingListAdapter
    public k.b_2 createDiffCallback(List list) {
        i.e(list, "newItems");
        return new PenaltiesListDiffCallback(this.items, list);
    }
}
