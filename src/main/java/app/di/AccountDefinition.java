/*
 * Produces a new SubscriptionStatusHolder on each call to s, wrapping the SubscriptionRepository
 * that b on the receiver returns when given u.a(SubscriptionRepository.class) and two nulls.
 */
package app.di;

import app.domain.auth.SubscriptionStatusHolder;
import app.data.repository.SubscriptionRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class AccountDefinition extends k implements p {
    public static final AccountDefinition INSTANCE = new AccountDefinition();

    public AccountDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionStatusHolder s(Object receiver, Object args) {
        // Both arguments are cast before i.e or b runs, so a non-null receiver that is not an a,
        // or args that is not a u0.b.c.l.a, throws ClassCastException here.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new SubscriptionStatusHolder((SubscriptionRepository) scope.b(u.a(SubscriptionRepository.class), null, null));
    }
}
