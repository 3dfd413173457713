package app.recharge.payment;

import by.solrivo.domain.models.UserBalanceModel;
import by.solrivo.ui.screens.wallet.fragments.recharge.RechargeFragment;

import org.gotrend.R;

import p0.p.b0;

public final class RechargeSuccessObserver<T> implements b0 {
    public final RechargeObserversSetup owner;

    @Override
    public void d(Object o) {
        UserBalanceModel balance = (UserBalanceModel) o;
        RechargeFragment fragment = owner.fragment;
        String message = fragment.getString(R.string.fill_balance_success_dialog_body);
        fragment.showActionDialog("", message, new RechargeSuccessDismissLambda(this));
    }

    public RechargeSuccessObserver(RechargeObserversSetup owner) {
        this.owner = owner;
    }
}
