/*
 * Returns a SubscriptionHolder built from the SubscriptionRepository that b on the receiver
 * returns; the status-holder and subscription use-case definitions in this package take the same
 * repository type.
 */
package app.di;

import app.domain.auth.SubscriptionHolder;
import app.data.repository.SubscriptionRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class FeedbackDefinition extends k implements p {
    public static final FeedbackDefinition INSTANCE = new FeedbackDefinition();

    public FeedbackDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionHolder s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Two nulls follow the class token in the b call, as in every lookup made by the
        // definitions in this package.
        return new SubscriptionHolder((SubscriptionRepository) scope.b(u.a(SubscriptionRepository.class), null, null));
    }
}
