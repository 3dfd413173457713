/*
 * Binds one appeal row. bind takes an element as Object, casts it to AppealModel (any other type
 * throws ClassCastException) and sets it as the binding's appeal variable, while the click
 * listener goes to the base holder.
 */
package app.appeals;

import by.solrivo.domain.models.AppealModel;

import app.ui.base.BindingViewHolder;
import app.ui.binding.AppealItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppealViewHolder extends BindingViewHolder {
    public final AppealItemBinding binding;

    public AppealViewHolder(AppealItemBinding binding, Function1<? super AppealModel, Unit> clickListener) {
        super(binding, clickListener);
        this.binding = binding;
    }

    @Override
    public void bind(Object o) {
        AppealModel item = (AppealModel) o;
        binding.setAppeal(item);
    }
}
