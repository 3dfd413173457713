/*
 * Holds the PaymentCardsFragment passed in at construction in the public final field this$0, and
 * nothing else.
 */
package app.payments.coroutines;

import by.solrivo.ui.screens.menu.profile.profileMenu.paymentCards.PaymentCardsFragment;

/**
 * The payment cards screen as the observers of its view model reach it.
 */
public final class PaymentCardsObservers {
    public final PaymentCardsFragment this$0;

    public PaymentCardsObservers(PaymentCardsFragment fragment) {
        this.this$0 = fragment;
    }
}
