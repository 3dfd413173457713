/*
 * Holds the AdyenFragment given at construction in this$0; the field is final, and nothing else is
 * kept.
 */
package app.payment.adyen;

import by.solrivo.ui.screens.payment.adyen.AdyenFragment;

/**
 * The payment screen as the observers of its view model reach it.
 */
public final class ObserverScope {
    public final AdyenFragment this$0;

    public ObserverScope(AdyenFragment fragment) {
        this.this$0 = fragment;
    }
}
