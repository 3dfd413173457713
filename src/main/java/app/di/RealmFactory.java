package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideStatusUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. It shares RideRepository lookups with DatabaseFactory but builds
 * RideStatusUseCase.
 */
public final class RealmFactory extends Lambda implements Function2 {
    public static final RealmFactory INSTANCE = new RealmFactory();

    public RealmFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new RideStatusUseCase((RideRepository) receiver.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
