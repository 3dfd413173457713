/*
 * Binds penalty items to list rows. The base adapter receives the click listener. inflateBinding
 * creates each row's binding from item_penalties_list. createViewHolder puts the shared
 * PenaltiesListViewModel into that binding and wraps it in a PenaltiesListViewHolder with the
 * listener. createDiffCallback compares the current items with a new list through
 * PenaltiesListDiffCallback.
 */
package app.penalties.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.PenaltyItemBinding;

import by.solrivo.domain.models.PenaltyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

import androidx.recyclerview.widget.DiffUtil;

public final class PenaltiesListAdapter extends BindingListAdapter {
    public final PenaltiesListViewModel viewModel;

    /**
     * clickListener receives the tapped PenaltyModel; it is given to the base class here and
     * reaches each holder through createViewHolder.
     */
    public PenaltiesListAdapter(PenaltiesListViewModel penaltiesListViewModel, Function1<? super PenaltyModel, Unit> clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(penaltiesListViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.viewModel = penaltiesListViewModel;
    }

    @Override // app.ui.base.BindingListAdapter
    public BindingViewHolder createViewHolder(ViewDataBinding viewDataBinding, Function1 clickListener) {
        PenaltyItemBinding binding = (PenaltyItemBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Every row gets the same view model instance, so row layouts can read state that belongs
        // to the whole list.
        binding.setViewModel(this.viewModel);
        return new PenaltiesListViewHolder(binding, clickListener);
    }

    @Override // app.ui.base.BindingListAdapter
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot is passed through from the caller, and the default DataBindingComponent is
        // used to resolve binding adapters.
        PenaltyItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_penalties_list, viewGroup, attachToRoot, component);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemPenaltiesListBinding…er, parent, attachToRoot)");
        return binding;
    }

    @Override // app.ui.base.BindingListAdapter
    public DiffUtil.Callback createDiffCallback(List list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        // this.items is the list the base adapter holds now; it becomes the old side of the diff
        // against the new list.
        return new PenaltiesListDiffCallback(this.items, list);
    }
}
