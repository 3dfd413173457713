/*
 * The PayDebtDetailFragment given to the constructor stays in the public final field this$0 for
 * the observer.
 */
package unnamed;

import by.solrivo.ui.screens.map.payDebt.payDebtDetail.PayDebtDetailFragment;

/**
 * The debt payment screen as WalletNavObserver holds it.
 */
public final class WalletNavHost {
    public final PayDebtDetailFragment this$0;

    public WalletNavHost(PayDebtDetailFragment fragment) {
        this.this$0 = fragment;
    }
}
