package app.util;

import kotlin.jvm.internal.Intrinsics;

import p0.p.b0;
import p0.p.y;

/**
 * Reads source.d() as a Tuple4 and passes source.l a new Tuple4 with t in the first slot.
 */
public final class Tuple4FirstObserver<T> implements b0 {
    public final y source;

    public Tuple4FirstObserver(y source) {
        this.source = source;
    }

    @Override
    public final void d(Object t) {
        Object value = source.d();
        // If source.d() is null, this throws before source.l runs.
        Intrinsics.checkNotNull(value);
        Tuple4 tuple = (Tuple4) value;

        Object second = tuple.second;
        Object third = tuple.third;
        Object fourth = tuple.fourth;

        source.l(new Tuple4(t, second, third, fourth));
    }
}
