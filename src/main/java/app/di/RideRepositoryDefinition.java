/*
 * Builds a RideDetailsHolder for Koin, giving it the RideRepository bound in the same scope.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideDetailsHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RideRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance reused for every resolution.
     */
    public static final RideRepositoryDefinition INSTANCE = new RideRepositoryDefinition();

    public RideRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parameters = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters are checked for null but otherwise unused.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves RideRepository by class with no qualifier; a missing binding makes this lookup
        // fail.
        return new RideDetailsHolder((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
