package app.recharge.payment;

import p0.p.b0;

/**
 * A shared observer that receives recharge items and discards them.
 */
public final class IgnoreRechargeObserver<T> implements b0 {
    public static final IgnoreRechargeObserver INSTANCE = new IgnoreRechargeObserver<>();

    @Override
    public void d(Object o) {
        RechargeItemModel value = (RechargeItemModel) o;
    }
}
