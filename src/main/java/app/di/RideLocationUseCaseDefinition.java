package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideLocationUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory for RideLocationUseCase backed by a RideRepository.
 */
public final class RideLocationUseCaseDefinition extends Lambda implements Function2 {
    public static final RideLocationUseCaseDefinition INSTANCE = new RideLocationUseCaseDefinition();

    public RideLocationUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The cast fails if the value is not a RideRepository. Nothing from parameters is used.
        return new RideLocationUseCase((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
