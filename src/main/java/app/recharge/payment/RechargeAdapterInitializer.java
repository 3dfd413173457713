/*
 * Keeps the RechargeFragment given at construction in the public final field fragment, which never
 * changes afterwards.
 */
package app.recharge.payment;

import by.solrivo.ui.screens.wallet.fragments.recharge.RechargeFragment;

/**
 * The recharge screen as the click handler of its amount list reaches it.
 */
public final class RechargeAdapterInitializer {
    public final RechargeFragment fragment;

    public RechargeAdapterInitializer(RechargeFragment fragment) {
        this.fragment = fragment;
    }
}
