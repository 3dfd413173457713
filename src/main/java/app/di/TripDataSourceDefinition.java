package app.di;

import app.domain.auth.PenaltyUseCase;
import app.data.repository.PenaltyRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new PenaltyUseCase over the PenaltyRepository from scope.get, the same
 * lookup ProfileDefinition makes.
 */
public final class TripDataSourceDefinition extends Lambda implements Function2 {
    public static final TripDataSourceDefinition INSTANCE = new TripDataSourceDefinition();

    public TripDataSourceDefinition() {
        super(2);
    }

    @Override
    public final PenaltyUseCase invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PenaltyUseCase((PenaltyRepository) scope.get(Reflection.getOrCreateKotlinClass(PenaltyRepository.class), null, null));
    }
}
