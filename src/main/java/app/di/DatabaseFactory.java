package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. Each call to invoke makes a new RideViewModel around the RideRepository found on
 * the receiver.
 */
public final class DatabaseFactory extends Lambda implements Function2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new RideViewModel((RideRepository) receiver.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
    }
}
