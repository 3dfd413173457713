/*
 * Plugs history entries into the shared BindingListAdapter. It inflates item_history_list through
 * data binding, gives each binding the HistoryListViewModel as its summary variable, wraps it in a
 * HistoryListViewHolder with the click listener, and diffs lists with HistoryDiffCallback.
 * HistoryListObserver supplies new lists through setItems.
 */
package app.history.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import by.solrivo.domain.models.HistoryListModel;

import app.ui.binding.HistoryListBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class HistoryListAdapter extends BindingListAdapter {
    public final HistoryListViewModel viewModel;

    public HistoryListAdapter(HistoryListViewModel viewModel, Function1<? super HistoryListModel, Unit> clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.viewModel = viewModel;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        HistoryListBinding binding2 = (HistoryListBinding) binding;
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // setSummary runs once per created holder, since the view model is the same for every row;
        // the per-item data is set later in HistoryListViewHolder.bind.
        binding2.setSummary(this.viewModel);
        return new HistoryListViewHolder(binding2, clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The cast relies on item_history_list producing a HistoryListBinding; attachToRoot is
        // passed through unchanged.
        HistoryListBinding historyListBinding = (HistoryListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_history_list, viewGroup, z, null);
        Intrinsics.checkNotNullExpressionValue(historyListBinding, "ItemHistoryListBinding.i…er, parent, attachToRoot)");
        return historyListBinding;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        // items is the list currently shown, inherited from BindingListAdapter.
        return new HistoryDiffCallback(items, list);
    }
}
