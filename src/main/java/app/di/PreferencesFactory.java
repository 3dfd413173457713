/*
 * Creates a new SubscriptionInteractor on each call to s from the SubscriptionRepository that
 * receiver.b returns, after i.e is called on both arguments.
 */
package app.di;

import app.data.repository.SubscriptionRepository;
import app.domain.auth.SubscriptionInteractor;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class PreferencesFactory extends k implements p {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    public PreferencesFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The repository is the only dependency; INSTANCE is the one shared factory.
        return new SubscriptionInteractor((SubscriptionRepository) receiver.b(u.a(SubscriptionRepository.class), null, null));
    }
}
