package app.di;

import app.domain.auth.RidesHolder;
import app.data.repository.RideRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new RidesHolder over the RideRepository from scope.get; the parameters
 * are cast but unused.
 */
public final class OrderDefinition extends Lambda implements Function2 {
    public static final OrderDefinition INSTANCE = new OrderDefinition();

    public OrderDefinition() {
        super(2);
    }

    @Override
    public final RidesHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RidesHolder((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
