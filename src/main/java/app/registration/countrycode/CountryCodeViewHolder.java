/*
 * Holds one data-bound country-code row and forwards taps on its root view to the adapter's
 * callback. The listener is attached once, in the constructor, and reads the item field only at
 * click time. Because of that, the adapter only has to set item on each bind for a tap to report
 * the right entry.
 */
package app.registration.countrycode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageItemBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {

    public final Function1<CountryCodeItem, Unit> clickListener;
    public CountryCodeItem item;
    public final ImageItemBindingBase binding;

    public CountryCodeViewHolder(ImageItemBindingBase binding, Function1<? super CountryCodeItem, Unit> clickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (Function1<CountryCodeItem, Unit>) clickListener;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CountryCodeViewHolder holder = CountryCodeViewHolder.this;
                Function1<CountryCodeItem, Unit> clickListener = holder.clickListener;
                CountryCodeItem item = holder.item;
                if (item != null) {
                    clickListener.invoke(item);
                } else {
                    // A tap that comes before any bind has set item ends here with Kotlin's
                    // UninitializedPropertyAccessException for item. The throw that follows is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            }
        });
    }
}
