/*
 * Keeps the WalletFragment in the public final field this$0, which the constructor assigns once.
 */
package unnamed;

import by.solrivo.ui.screens.wallet.fragments.WalletFragment;

/**
 * The wallet screen as the observers of its view model reach it.
 */
public final class RechargeNavHost {
    public final WalletFragment this$0;

    public RechargeNavHost(WalletFragment fragment) {
        this.this$0 = fragment;
    }
}
