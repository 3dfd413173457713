/*
 * Binds one subscription row: the click listener goes to BindingViewHolder, and bind hands the
 * SubscriptionModelItem to the row binding's setStatus.
 */
package app.rent.start;

import app.ui.base.BindingViewHolder;
import app.ui.binding.RadioItemBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewHolder extends BindingViewHolder {
    public final RadioItemBinding2 binding;

    public SubscriptionViewHolder(RadioItemBinding2 binding, Function1<? super SubscriptionModelItem, Unit> clickListener) {
        super(binding, clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
    }

    @Override // app.ui.base.BindingViewHolder
    public void bind(Object obj) {
        // A non-SubscriptionModelItem argument throws ClassCastException here.
        SubscriptionModelItem item = (SubscriptionModelItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.setStatus(item);
    }
}
