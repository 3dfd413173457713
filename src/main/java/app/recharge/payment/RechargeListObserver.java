package app.recharge.payment;

import app.ui.base.BindingListAdapter;

import java.util.List;

import p0.p.b0;

public final class RechargeListObserver<T> implements b0 {
    public final RechargeObserversSetup owner;

    @Override
    public void d(Object o) {
        List list = (List) o;
        BindingListAdapter adapter = (RechargeListAdapter) owner.fragment.adapter.getValue();
        adapter.setItems(list);
    }

    public RechargeListObserver(RechargeObserversSetup owner) {
        this.owner = owner;
    }
}
