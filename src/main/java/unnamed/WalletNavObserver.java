/*
 * An observer for the pay debt detail screen that ignores the emitted value and acts by mode. Mode
 * 0 backs out of the activity, 1 opens the change payment method dialog through navigation, and 2
 * launches WalletActivity; other modes throw NullPointerException. The PayDebtDetailFragment
 * constructor wraps the fragment in a WalletNavHost, the owner type that every mode casts to.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.ui.screens.map.payDebt.payDebtDetail.PayDebtDetailFragment;
import by.solrivo.ui.screens.wallet.WalletActivity;

import org.gotrend.R;

public final class WalletNavObserver implements Observer {
    public final int mode;
    public final Object owner;

    public WalletNavObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    public WalletNavObserver(int i, PayDebtDetailFragment fragment) {
        this(i, new WalletNavHost(fragment));
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                NavHostFragment.findNavController(((WalletNavHost) this.owner).this$0).navigate(R.id.openChangePaymentMethodDialogFragment, new Bundle(), null);
            } else if (i == 2) {
                Fragment walletFragment = ((WalletNavHost) this.owner).this$0;
                // requireContext throws IllegalStateException if the fragment is detached. The
                // wallet opens as a separate activity, and nothing here finishes the current one,
                // so it stays on the back stack.
                Context J0 = walletFragment.requireContext();
                walletFragment.startActivity(WalletActivity.createIntent(J0));
            } else {
                throw null;
            }
            return;
        }
        ComponentActivity x1 = ((WalletNavHost) this.owner).this$0.getActivity();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
