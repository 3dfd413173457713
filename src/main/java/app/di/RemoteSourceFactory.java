/*
 * Creates a WizardUseCase from a CollectionSource, a UserSettingsHolder and an AppContextHolder,
 * each fetched by passing its class through u.a to receiver.b with two nulls, after i.e is called
 * on both arguments.
 */
package app.di;

import app.data.repository.CollectionSource;
import app.domain.auth.AppContextHolder;
import app.domain.auth.UserSettingsHolder;
import app.domain.auth.WizardUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class RemoteSourceFactory extends k implements p {
    public static final RemoteSourceFactory INSTANCE = new RemoteSourceFactory();

    public RemoteSourceFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // Lookups run left to right in constructor order, so a failure in an earlier one stops the
        // later ones.
        return new WizardUseCase((CollectionSource) receiver.b(u.a(CollectionSource.class), null, null), (UserSettingsHolder) receiver.b(u.a(UserSettingsHolder.class), null, null), (AppContextHolder) receiver.b(u.a(AppContextHolder.class), null, null));
    }
}
