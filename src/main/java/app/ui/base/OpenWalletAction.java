/*
 * Callback that, when invoked, starts the screen built by WalletActivity.createIntent from the
 * held activity. It returns Unit, as a no-argument Kotlin function must.
 */
package app.ui.base;

import by.solrivo.ui.screens.wallet.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWalletAction extends Lambda implements Function0 {
    public final BaseActivity activity;

    public OpenWalletAction(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BaseActivity baseActivity = this.activity;
        baseActivity.startActivity(WalletActivity.createIntent(baseActivity));
        return Unit.INSTANCE;
    }
}
