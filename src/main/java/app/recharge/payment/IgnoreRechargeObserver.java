/*
 * An observer that only casts each value to RechargeItemModel and stores or acts on nothing; any
 * other type throws ClassCastException.
 */
package app.recharge.payment;

import androidx.lifecycle.Observer;

public final class IgnoreRechargeObserver<T> implements Observer {
    public static final IgnoreRechargeObserver INSTANCE = new IgnoreRechargeObserver<>();

    @Override
    public void onChanged(Object o) {
        RechargeItemModel value = (RechargeItemModel) o;
    }
}
