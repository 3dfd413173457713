/*
 * Not a fragment itself: a final class whose only state is the ChangePaymentMethodDialogFragment
 * passed to its constructor, kept in fragment.
 */
package app.recharge.payment.cards;

import by.solrivo.ui.screens.wallet.fragments.recharge.changePaymentDialog.ChangePaymentMethodDialogFragment;

/**
 * The change-payment-method sheet as the click handler of its card list reaches it.
 */
public final class PaymentCardsFragment {
    public final ChangePaymentMethodDialogFragment fragment;

    public PaymentCardsFragment(ChangePaymentMethodDialogFragment fragment) {
        this.fragment = fragment;
    }
}
