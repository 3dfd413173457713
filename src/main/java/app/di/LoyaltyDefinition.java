package app.di;

import app.domain.auth.RideHistoryUseCase;
import app.data.repository.RideRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new RideHistoryUseCase; a receiver or parameters of another type make
 * the casts throw ClassCastException.
 */
public final class LoyaltyDefinition extends Lambda implements Function2 {
    public static final LoyaltyDefinition INSTANCE = new LoyaltyDefinition();

    public LoyaltyDefinition() {
        super(2);
    }

    @Override
    public final RideHistoryUseCase invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RideHistoryUseCase((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
