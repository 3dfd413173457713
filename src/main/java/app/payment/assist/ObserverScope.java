/*
 * Wraps one AssistPaymentFragment in the final field this$0, set by the constructor and never
 * reassigned.
 */
package app.payment.assist;

import by.solrivo.ui.screens.payment.assist.AssistPaymentFragment;

/**
 * The payment screen as the observers of its view model reach it.
 */
public final class ObserverScope {
    public final AssistPaymentFragment this$0;

    public ObserverScope(AssistPaymentFragment fragment) {
        this.this$0 = fragment;
    }
}
