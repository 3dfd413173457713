/*
 * Acts as a MediatorLiveData source observer that swaps each incoming value into the third slot of
 * the mediator's current Tuple4 and keeps the other three, so four sources combine into one tuple.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class Tuple4ThirdObserver implements Observer {
    public final MediatorLiveData source;

    public Tuple4ThirdObserver(MediatorLiveData source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Object t) {
        Object value = source.getValue();
        // The mediator must already hold a Tuple4 before any source emits; a null value throws
        // NullPointerException.
        Intrinsics.checkNotNull(value);
        Tuple4 tuple = (Tuple4) value;

        Object first = tuple.first;
        Object second = tuple.second;
        Object fourth = tuple.fourth;

        source.setValue(new Tuple4(first, second, t, fourth));
    }
}
