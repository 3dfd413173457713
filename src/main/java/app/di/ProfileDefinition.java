/*
 * Builds a PenaltyHolder around the PenaltyRepository returned by b on the receiver; the penalty
 * use-case definition in this package takes the same repository type.
 */
package app.di;

import app.domain.auth.PenaltyHolder;
import app.data.repository.PenaltyRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class ProfileDefinition extends k implements p {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public final PenaltyHolder s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A non-null b result that is not a PenaltyRepository throws ClassCastException, and no
        // holder is created.
        return new PenaltyHolder((PenaltyRepository) scope.b(u.a(PenaltyRepository.class), null, null));
    }
}
