/*
 * Stores the BankOfGeorgiaPaymentFragment passed to the constructor in this$0, a public final
 * field that is the class's only state.
 */
package app.payment.bankofgeorgia;

import by.solrivo.ui.screens.payment.bankofgeorgia.BankOfGeorgiaPaymentFragment;

/**
 * The payment screen as the observers of its view model reach it.
 */
public final class ObserverScope {
    public final BankOfGeorgiaPaymentFragment this$0;

    public ObserverScope(BankOfGeorgiaPaymentFragment fragment) {
        this.this$0 = fragment;
    }
}
