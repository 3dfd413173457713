/*
 * Each click handler reads the PaymentCardsFragment from the public final field this$0, which the
 * constructor sets once and nothing reassigns.
 */
package unnamed;

import by.solrivo.ui.screens.menu.profile.profileMenu.paymentCards.PaymentCardsFragment;

/**
 * The payment cards screen as the click handlers of its card list reach it.
 */
public final class PaymentMethodHost {
    public final PaymentCardsFragment this$0;

    public PaymentMethodHost(PaymentCardsFragment fragment) {
        this.this$0 = fragment;
    }
}
