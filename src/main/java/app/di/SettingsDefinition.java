/*
 * Creates a SubscriptionUseCase on each call to s, wrapping the SubscriptionRepository that b on
 * the receiver returns for u.a(SubscriptionRepository.class).
 */
package app.di;

import app.domain.auth.SubscriptionUseCase;
import app.data.repository.SubscriptionRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class SettingsDefinition extends k implements p {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionUseCase s(Object receiver, Object args) {
        // Both casts run before i.e and b, so a non-null receiver or args of another type throws
        // ClassCastException first.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new SubscriptionUseCase((SubscriptionRepository) scope.b(u.a(SubscriptionRepository.class), null, null));
    }
}
