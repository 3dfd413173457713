/*
 * Shows a list of country codes in a RecyclerView, with one data-bound row per CountryCodeItem.
 * onCreateViewHolder inflates the item_country_code layout and gives each new holder the adapter's
 * single click callback. onBindViewHolder then attaches the item at that position to the holder
 * and to its binding. The items list is read by position on every bind and count, so any change to
 * it needs a matching notify call on the adapter.
 */
package app.registration.countrycode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageItemBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.gotrend.R;

public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeViewHolder> {

    public List<CountryCodeItem> items;
    /**
     * Every holder this adapter creates gets this callback, and it is called with the row's item
     * when that row is tapped.
     */
    public final Function1<CountryCodeItem, Unit> clickListener;

    public CountryCodeAdapter(Function1<? super CountryCodeItem, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = (Function1<CountryCodeItem, Unit>) clickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CountryCodeViewHolder countryCodeViewHolder, int position) {
        CountryCodeViewHolder holder = countryCodeViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CountryCodeItem item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "countryCodeItem");
        // The holder keeps the item so its click handler passes the entry bound now, not the one
        // from when the holder was created.
        holder.item = item;
        holder.binding.setModel(item);
        // Applies the new model right away rather than on the next frame, so a recycled row does
        // not briefly show the previous country.
        holder.binding.executePendingBindings();
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingFlag = ImageItemBindingBase.DEFAULT_VALUE;
        ImageItemBindingBase itemCountryCodeBinding = (ImageItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_country_code, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemCountryCodeBinding, "ItemCountryCodeBinding.i…(inflater, parent, false)");
        return new CountryCodeViewHolder(itemCountryCodeBinding, this.clickListener);
    }
}
