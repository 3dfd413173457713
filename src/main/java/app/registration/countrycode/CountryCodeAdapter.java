package app.registration.countrycode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageItemBindingBase;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

import java.util.ArrayList;
import java.util.List;

import org.gotrend.R;

public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeViewHolder> {

    /**
     * Starts empty, so no rows show until this list is replaced.
     */
    public List<CountryCodeItem> items;
    public final l<CountryCodeItem, r> clickListener;

    public CountryCodeAdapter(l<? super CountryCodeItem, r> clickListener) {
        i.e(clickListener, "clickListener");
        this.clickListener = (l<CountryCodeItem, r>) clickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CountryCodeViewHolder countryCodeViewHolder, int position) {
        CountryCodeViewHolder holder = countryCodeViewHolder;
        i.e(holder, "holder");
        CountryCodeItem item = this.items.get(position);
        i.e(item, "countryCodeItem");
        // The holder's click handler reads this field at click time, so it must be set on every
        // bind.
        holder.item = item;
        holder.binding.setModel(item);
        holder.binding.i();
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingFlag = ImageItemBindingBase.DEFAULT_FLAG;
        p0.k.d bindingComponent = p0.k.f.a;
        // The attach flag stays false because RecyclerView adds item views itself. Attaching here
        // would give the view a parent twice.
        ImageItemBindingBase itemCountryCodeBinding = (ImageItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_country_code, parent, false, null);
        i.d(itemCountryCodeBinding, "ItemCountryCodeBinding.i…(inflater, parent, false)");
        // Every holder shares the same click listener; the clicked item is told apart by the
        // holder's own field.
        return new CountryCodeViewHolder(itemCountryCodeBinding, this.clickListener);
    }
}
