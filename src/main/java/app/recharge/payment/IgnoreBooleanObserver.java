package app.recharge.payment;

import p0.p.b0;

/**
 * A shared observer that receives Booleans and discards them.
 */
public final class IgnoreBooleanObserver<T> implements b0 {
    public static final IgnoreBooleanObserver INSTANCE = new IgnoreBooleanObserver<>();

    @Override
    public void d(Object o) {
        Boolean value = (Boolean) o;
    }
}
