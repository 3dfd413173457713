package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideUseCase3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [RideUseCase3] instances.
 */
public final class RideUseCase3Definition extends Lambda implements Function2 {

    public static final RideUseCase3Definition INSTANCE = new RideUseCase3Definition();

    public RideUseCase3Definition() {
        super(2);
    }

    /**
     * Each call builds a new RideUseCase3 around the RideRepository resolved from the receiver.
     * Any other type fails the cast.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RideUseCase3((RideRepository) receiver.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
