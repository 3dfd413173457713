/*
 * Returns a new PayDebtViewModel from s without requesting any dependency from the scope; the two
 * arguments are only cast and passed to i.e.
 */
package app.di;

import app.paydebt.PayDebtViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

public final class DefaultHolderDefinition extends k implements p {
    public static final DefaultHolderDefinition INSTANCE = new DefaultHolderDefinition();

    public DefaultHolderDefinition() {
        super(2);
    }

    @Override
    public final PayDebtViewModel s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Each call builds a separate view model, because INSTANCE shares only this definition
        // object and not what s returns.
        return new PayDebtViewModel();
    }
}
