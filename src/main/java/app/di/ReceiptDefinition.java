/*
 * Returns a new BadRateViewModel from s with no scope lookups; the receiver and args are only cast
 * and given to i.e.
 */
package app.di;

import app.ride.forcefinish.BadRateViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

/**
 * INSTANCE is created once at class load, while each call to s returns a fresh view model.
 */
public final class ReceiptDefinition extends k implements p {
    public static final ReceiptDefinition INSTANCE = new ReceiptDefinition();

    public ReceiptDefinition() {
        super(2);
    }

    @Override
    public final BadRateViewModel s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new BadRateViewModel();
    }
}
