package app.di;

import app.profile.bonuses.BonusesViewModel;
import app.domain.auth.UsersBalanceSummaryHolder;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.UsersUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ScheduleDefinition extends Lambda implements Function2 {
    public static final ScheduleDefinition INSTANCE = new ScheduleDefinition();

    public ScheduleDefinition() {
        super(2);
    }

    @Override
    public final BonusesViewModel invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Constructor order is UsersBalanceSummaryHolder, ProfileInteractor, UsersUseCase;
        // StationDefinition builds the first of these, and each cast throws ClassCastException on
        // a mismatched type.
        return new BonusesViewModel((UsersBalanceSummaryHolder) scope.get(Reflection.getOrCreateKotlinClass(UsersBalanceSummaryHolder.class), null, null), (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (UsersUseCase) scope.get(Reflection.getOrCreateKotlinClass(UsersUseCase.class), null, null));
    }
}
