/*
 * Acts as a MediatorLiveData source observer that replaces only the second element of the
 * mediator's current Triple with each incoming value and keeps the first and third, so several
 * sources combine into one triple.
 */
package app.util;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class TripleSecondObserver implements Observer {
    public final MediatorLiveData source;

    public TripleSecondObserver(MediatorLiveData source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Object t) {
        Object value = source.getValue();
        // The mediator must already hold a Triple before any source emits; a null value throws
        // NullPointerException.
        Intrinsics.checkNotNull(value);
        Triple tuple = (Triple) value;

        Object first = tuple.getFirst();
        Object third = tuple.getThird();

        source.setValue(new Triple(first, t, third));
    }
}
