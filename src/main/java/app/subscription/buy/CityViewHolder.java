/*
 * Binds one CityItem to its ModelBinding row by setting the item as the binding's view model. The
 * binding and click listener also go to the base holder, which takes care of the tap handling.
 */
package app.subscription.buy;

import app.ui.base.BindingViewHolder;
import app.ui.binding.ModelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CityViewHolder extends BindingViewHolder<CityItem, ModelBinding> {
    public final ModelBinding binding;

    public CityViewHolder(ModelBinding modelBinding, Function1<? super CityItem, Unit> clickListener) {
        super(modelBinding, clickListener);
        this.binding = modelBinding;
    }

    @Override
    public void bind(CityItem cityItem2) {
        this.binding.setViewModel(cityItem2);
    }
}
