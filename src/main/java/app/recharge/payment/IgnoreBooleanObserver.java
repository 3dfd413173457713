/*
 * An observer that only casts each value to Boolean and keeps nothing; a non-Boolean value would
 * throw ClassCastException.
 */
package app.recharge.payment;

import androidx.lifecycle.Observer;

public final class IgnoreBooleanObserver<T> implements Observer {
    public static final IgnoreBooleanObserver INSTANCE = new IgnoreBooleanObserver<>();

    @Override
    public void onChanged(Object o) {
        Boolean value = (Boolean) o;
    }
}
