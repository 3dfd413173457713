/*
 * Handles a tap on a payment row's delete button. It closes the swipe layout of the holder reached
 * through this$1, then passes that holder's bound payment method to the delete callback held by
 * the same swipe listener.
 */
package app.payments.coroutines;

import android.view.View;

import by.solrivo.domain.models.PaymentMethodModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final DeleteSwipeListener this$1;

    public DeleteClickListener(DeleteSwipeListener swipeListener) {
        this.this$1 = swipeListener;
    }

    @Override
    public final void onClick(View view) {
        this.this$1.owner.binding.swipeLayout.close();
        Function1 listener = this.this$1.deleteClickListener;
        Object obj = this.this$1.owner.item;
        // If the item is null, the Kotlin helper throws UninitializedPropertyAccessException
        // naming item, so the throw null below is never reached.
        if (obj != null) {
            listener.invoke((PaymentMethodModel) obj);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }
}
