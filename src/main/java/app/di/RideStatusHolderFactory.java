package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideStatusHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class RideStatusHolderFactory extends Lambda implements Function2 {
    public static final RideStatusHolderFactory INSTANCE = new RideStatusHolderFactory();

    public RideStatusHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        // The casts come first, so a receiver of the wrong type throws before RideRepository is
        // looked up.
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every call yields a separate RideStatusHolder.
        return new RideStatusHolder((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
