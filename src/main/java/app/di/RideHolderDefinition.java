package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [RideHolder] instances.
 */
public final class RideHolderDefinition extends Lambda implements Function2 {

    public static final RideHolderDefinition INSTANCE = new RideHolderDefinition();

    public RideHolderDefinition() {
        super(2);
    }

    /**
     * Each call builds a new RideHolder over the RideRepository resolved from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RideHolder((RideRepository) receiver.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
