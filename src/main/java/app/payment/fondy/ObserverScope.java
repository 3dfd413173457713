/*
 * Keeps one FondyPaymentFragment in this$0; the constructor sets it once, and no other state
 * exists.
 */
package app.payment.fondy;

import by.solrivo.ui.screens.payment.fondy.FondyPaymentFragment;

/**
 * The payment screen as the observers of its view model reach it.
 */
public final class ObserverScope {
    public final FondyPaymentFragment this$0;

    public ObserverScope(FondyPaymentFragment fragment) {
        this.this$0 = fragment;
    }
}
