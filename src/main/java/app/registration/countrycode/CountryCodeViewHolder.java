package app.registration.countrycode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageItemBindingBase;

import i0.r;
import i0.x.b.l;
import i0.x.c.i;

public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {

    public final l<CountryCodeItem, r> clickListener;
    /**
     * Unset until the adapter binds this holder.
     */
    public CountryCodeItem item;
    public final ImageItemBindingBase binding;

    public CountryCodeViewHolder(ImageItemBindingBase binding, l<? super CountryCodeItem, r> clickListener) {
        super(binding.z);
        i.e(binding, "binding");
        i.e(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (l<CountryCodeItem, r>) clickListener;
        // The listener is set once per holder. It reads item at click time, so it follows the
        // holder when it is rebound to another row.
        binding.z.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CountryCodeViewHolder holder = CountryCodeViewHolder.this;
                l<CountryCodeItem, r> clickListener = holder.clickListener;
                CountryCodeItem item = holder.item;
                // A click before the first bind never reaches the listener; this branch ends in an
                // exception.
                if (item != null) {
                    clickListener.u(item);
                } else {
                    i.l("item");
                    throw null;
                }
            }
        });
    }
}
