/*
 * Builds a BonusesViewModel from three collaborators requested in turn from the receiver through
 * b: a UsersBalanceSummaryHolder (the type StationDefinition constructs), a ProfileInteractor and
 * a UsersUseCase.
 */
package app.di;

import app.profile.bonuses.BonusesViewModel;
import app.domain.auth.UsersBalanceSummaryHolder;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.UsersUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class ScheduleDefinition extends k implements p {
    public static final ScheduleDefinition INSTANCE = new ScheduleDefinition();

    public ScheduleDefinition() {
        super(2);
    }

    @Override
    public final BonusesViewModel s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Arguments are evaluated left to right, so the lookups happen in the constructor's
        // parameter order, and each result is cast to its type, throwing ClassCastException on a
        // mismatch.
        return new BonusesViewModel((UsersBalanceSummaryHolder) scope.b(u.a(UsersBalanceSummaryHolder.class), null, null), (ProfileInteractor) scope.b(u.a(ProfileInteractor.class), null, null), (UsersUseCase) scope.b(u.a(UsersUseCase.class), null, null));
    }
}
