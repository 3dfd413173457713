/*
 * Binds one payment method to a swipeable row. The constructor makes a tap on the row surface
 * close the swipe layout and pass the bound item to the click callback. It also sets the layout to
 * lay-down mode and attaches a DeleteSwipeListener that carries the delete callback and a shared
 * animation reference. bind only gives the item to the data binding; the item the listeners read
 * is the one kept by the BindingViewHolder base.
 */
package app.payments.coroutines;

import android.view.View;

import by.solrivo.domain.models.PaymentMethodModel;

import app.ui.base.BindingViewHolder;
import app.ui.binding.ItemPaymentModelBinding;

import com.daimajia.swipe.SwipeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PaymentMethodViewHolder extends BindingViewHolder<PaymentMethodModel, ItemPaymentModelBinding> {

    public final ItemPaymentModelBinding binding;

    public PaymentMethodViewHolder(ItemPaymentModelBinding binding, Function1<? super PaymentMethodModel, Unit> clickListener,
            Function1<? super PaymentMethodModel, Unit> deleteClickListener) {
        super(binding, clickListener);
        this.binding = binding;
        // holds the running icon animation, shared with the swipe listener
        Ref.ObjectRef animator = new Ref.ObjectRef();
        animator.element = null;
        this.binding.surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The row is closed before the callback runs, so a tap on an opened row also hides
                // its delete area.
                binding.swipeLayout.close();
                Object item = PaymentMethodViewHolder.this.item;
                // A tap while the base class's item is still null throws
                // UninitializedPropertyAccessException naming item.
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                clickListener.invoke((PaymentMethodModel) item);
            }
        });
        SwipeLayout swipeLayout = binding.swipeLayout;
        // In LayDown mode the delete area stays fixed beneath the surface, and the surface slides
        // away to reveal it.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        this.binding.swipeLayout.addSwipeListener(new DeleteSwipeListener(this, animator, deleteClickListener));
    }

    @Override
    public void bind(PaymentMethodModel item) {
        this.binding.setPaymentMethod(item);
    }
}
