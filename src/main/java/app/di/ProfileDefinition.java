package app.di;

import app.domain.auth.PenaltyHolder;
import app.data.repository.PenaltyRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new PenaltyHolder over the PenaltyRepository from scope.get, the same lookup
 * TripDataSourceDefinition makes.
 */
public final class ProfileDefinition extends Lambda implements Function2 {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public final PenaltyHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PenaltyHolder((PenaltyRepository) scope.get(Reflection.getOrCreateKotlinClass(PenaltyRepository.class), null, null));
    }
}
