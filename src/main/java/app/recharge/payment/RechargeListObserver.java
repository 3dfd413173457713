/*
 * Pushes every new recharge item list into the fragment's adapter, which then diffs it against the
 * rows it already shows.
 */
package app.recharge.payment;

import app.ui.base.BindingListAdapter;

import java.util.List;

import androidx.lifecycle.Observer;

public final class RechargeListObserver<T> implements Observer {
    public final RechargeObserversSetup owner;

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // The adapter is read from the fragment on each change, so the fragment must provide it
        // before the first list arrives.
        BindingListAdapter adapter = (RechargeListAdapter) owner.fragment.adapter.getValue();
        adapter.setItems(list);
    }

    public RechargeListObserver(RechargeObserversSetup owner) {
        this.owner = owner;
    }
}
