/*
 * Builds a PenaltyUseCase around the PenaltyRepository returned by b on the receiver; the
 * PenaltyHolder definition in this package takes the same repository type.
 */
package app.di;

import app.domain.auth.PenaltyUseCase;
import app.data.repository.PenaltyRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class TripDataSourceDefinition extends k implements p {
    public static final TripDataSourceDefinition INSTANCE = new TripDataSourceDefinition();

    public TripDataSourceDefinition() {
        super(2);
    }

    @Override
    public final PenaltyUseCase s(Object receiver, Object args) {
        // The receiver and args are cast before i.e and b run, so a wrongly typed non-null value
        // throws ClassCastException first.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new PenaltyUseCase((PenaltyRepository) scope.b(u.a(PenaltyRepository.class), null, null));
    }
}
