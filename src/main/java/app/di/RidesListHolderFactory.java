package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RidesListHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class RidesListHolderFactory extends Lambda implements Function2 {
    public static final RidesListHolderFactory INSTANCE = new RidesListHolderFactory();

    public RidesListHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        // The casts run first, so a wrong receiver type throws ClassCastException before any
        // RideRepository lookup.
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a separate RidesListHolder.
        return new RidesListHolder((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
