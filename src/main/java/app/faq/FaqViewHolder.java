/*
 * Binds one FAQ row by casting the element given to bind to FaqItem and setting it as the
 * binding's viewModel variable. The click listener is handed to the base holder.
 */
package app.faq;

import app.ui.base.BindingViewHolder;
import app.ui.binding.ItemBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FaqViewHolder extends BindingViewHolder {
    public final ItemBaseBinding binding;

    public FaqViewHolder(ItemBaseBinding binding, Function1<? super FaqItem, Unit> clickListener) {
        super(binding, clickListener);
        this.binding = binding;
    }

    @Override
    public void bind(Object o) {
        FaqItem item = (FaqItem) o;
        binding.setViewModel(item);
    }
}
