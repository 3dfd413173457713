package app.ui.base;

import by.solrivo.ui.screens.wallet.WalletActivity;

import i0.r;

/**
 * Starts WalletActivity, using the held activity both to build the intent and to launch it.
 */
public final class OpenWalletAction extends i0.x.c.k implements i0.x.b.a {
    public final BaseActivity activity;

    public OpenWalletAction(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object p() {
        BaseActivity baseActivity = this.activity;
        baseActivity.startActivity(WalletActivity.createIntent(baseActivity));
        return r.a;
    }
}
