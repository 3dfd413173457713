/*
 * Shows the list of CityItem rows. Each row is inflated from the item_city layout and bound by a
 * CityViewHolder, which gets the click listener passed to the constructor. List updates are diffed
 * with CityDiffCallback, which compares the adapter's current items with the incoming list.
 */
package app.subscription.buy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ModelBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gotrend.R;

public final class CityAdapter extends BindingListAdapter<CityItem, ModelBinding> {
    public CityAdapter(Function1<? super CityItem, Unit> clickListener) {
        super(clickListener);
    }

    @Override
    public BindingViewHolder<CityItem, ModelBinding> createViewHolder(ModelBinding modelBinding, Function1<? super CityItem, Unit> clickListener) {
        ModelBinding modelBinding2 = modelBinding;
        return new CityViewHolder(modelBinding2, clickListener);
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List<? extends CityItem> list) {
        // The current items go first and the new list second, matching the old-then-new order that
        // CityDiffCallback stores; swapping them would invert the computed changes.
        return new CityDiffCallback((List) this.items, (List) list);
    }

    @Override
    public ModelBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = ModelBinding.NO_ID;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The attach flag z goes to the inflater unchanged, so the caller of inflateBinding
        // decides whether the view is attached to viewGroup.
        ModelBinding modelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_city, viewGroup, z);
        return modelBinding;
    }
}
