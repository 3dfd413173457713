/*
 * Carries the LiqPayFragment given to its constructor in the final field this$0, its only state.
 */
package app.payment.liqpay;

import by.solrivo.ui.screens.payment.liqpay.LiqPayFragment;

/**
 * The LiqPay payment screen as the observers of its view model reach it.
 */
public final class LiqPayObserverScope {
    public final LiqPayFragment this$0;

    public LiqPayObserverScope(LiqPayFragment fragment) {
        this.this$0 = fragment;
    }
}
