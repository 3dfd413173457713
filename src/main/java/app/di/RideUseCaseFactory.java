package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class RideUseCaseFactory extends Lambda implements Function2 {
    public static final RideUseCaseFactory INSTANCE = new RideUseCaseFactory();

    public RideUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a separate RideUseCase from the RideRepository looked up here.
        return new RideUseCase((RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
