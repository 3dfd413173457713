/*
 * Acts as a MediatorLiveData source observer that swaps each incoming value into the first slot of
 * the mediator's current Tuple4 and keeps the other three, so four sources combine into one tuple.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class Tuple4FirstObserver implements Observer {
    public final MediatorLiveData source;

    public Tuple4FirstObserver(MediatorLiveData source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Object t) {
        Object value = source.getValue();
        // The mediator must already hold a Tuple4 before any source emits; a null value throws
        // NullPointerException.
        Intrinsics.checkNotNull(value);
        Tuple4 tuple = (Tuple4) value;

        Object second = tuple.second;
        Object third = tuple.third;
        Object fourth = tuple.fourth;

        source.setValue(new Tuple4(t, second, third, fourth));
    }
}
