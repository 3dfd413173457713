/*
 * Returns a new WalletViewModel on each call to s, built with no arguments; scope and parameters
 * go only to the i.e calls.
 */
package app.di;

import app.wallet.WalletViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

public final class ListenerFactory extends k implements p {
    public static final ListenerFactory INSTANCE = new ListenerFactory();

    public ListenerFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Each call produces a distinct WalletViewModel, so no state carries over between calls.
        return new WalletViewModel();
    }
}
