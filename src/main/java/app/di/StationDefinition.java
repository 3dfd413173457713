package app.di;

import app.domain.auth.UsersBalanceSummaryHolder;
import app.data.repository.BalanceRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new UsersBalanceSummaryHolder; ScheduleDefinition asks scope.get for one
 * when building BonusesViewModel.
 */
public final class StationDefinition extends Lambda implements Function2 {
    public static final StationDefinition INSTANCE = new StationDefinition();

    public StationDefinition() {
        super(2);
    }

    @Override
    public final UsersBalanceSummaryHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new UsersBalanceSummaryHolder((BalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null));
    }
}
