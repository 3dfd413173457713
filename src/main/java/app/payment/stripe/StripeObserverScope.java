/*
 * Wraps one StripePaymentFragment in this$0, assigned once by the constructor, so observers always
 * reach the same screen.
 */
package app.payment.stripe;

import by.solrivo.ui.screens.payment.stripe.StripePaymentFragment;

/**
 * The Stripe payment screen as the observers of its view model reach it.
 */
public final class StripeObserverScope {
    public final StripePaymentFragment this$0;

    public StripeObserverScope(StripePaymentFragment fragment) {
        this.this$0 = fragment;
    }
}
