/*
 * Returns a fresh ViewModelHolder from s; the receiver and args are cast and passed to i.e, but
 * nothing is requested from the scope.
 */
package app.di;

import app.parking.rules.ViewModelHolder;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

/**
 * INSTANCE is created when the class loads, and the public constructor still allows further
 * instances.
 */
public final class ArchiveDefinition extends k implements p {
    public static final ArchiveDefinition INSTANCE = new ArchiveDefinition();

    public ArchiveDefinition() {
        super(2);
    }

    @Override
    public final ViewModelHolder s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new ViewModelHolder();
    }
}
