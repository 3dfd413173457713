package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.wallet.WalletActivity;

import org.gotrend.R;

/**
 * Mode 0 goes back, mode 1 opens the change-payment-method dialog with an empty bundle, and mode 2
 * starts the wallet activity. Other modes throw NullPointerException.
 */
public final class WalletNavObserver<T> implements p0.p.b0 {
    public final int mode;
    public final Object owner;

    public WalletNavObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void d(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                p0.h.b.f.v(((WalletNavHost) this.owner).this$0).d(R.id.openChangePaymentMethodDialogFragment, new Bundle(), null);
            } else if (i == 2) {
                p0.m.b.m walletFragment = ((WalletNavHost) this.owner).this$0;
                Context J0 = walletFragment.J0();
                walletFragment.W0(WalletActivity.createIntent(J0));
            } else {
                throw null;
            }
            return;
        }
        ComponentActivity x1 = ((WalletNavHost) this.owner).this$0.x();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
