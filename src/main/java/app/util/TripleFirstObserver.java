package app.util;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import p0.p.b0;
import p0.p.y;

/**
 * Reads source.d() as a Triple and passes source.l a new Triple with t in the first slot.
 */
public final class TripleFirstObserver<T> implements b0 {
    public final y source;

    public TripleFirstObserver(y source) {
        this.source = source;
    }

    @Override
    public final void d(Object t) {
        Object value = source.d();
        // If source.d() is null, this throws before source.l runs.
        Intrinsics.checkNotNull(value);
        Triple tuple = (Triple) value;

        Object second = tuple.getSecond();
        Object third = tuple.getThird();

        source.l(new Triple(t, second, third));
    }
}
