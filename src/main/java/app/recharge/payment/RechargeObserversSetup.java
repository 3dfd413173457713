/*
 * Wraps one RechargeFragment in the final field fragment, assigned once; the class stores nothing
 * else.
 */
package app.recharge.payment;

import by.solrivo.ui.screens.wallet.fragments.recharge.RechargeFragment;

/**
 * The recharge screen as the observers of its view model reach it.
 */
public final class RechargeObserversSetup {
    public final RechargeFragment fragment;

    public RechargeObserversSetup(RechargeFragment fragment) {
        this.fragment = fragment;
    }
}
