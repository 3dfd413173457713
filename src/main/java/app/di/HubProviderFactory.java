package app.di;

import app.gateway.AreasGateway;
import app.remote.api.AreaService;
import app.remote.api.ProfileStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless, so the single INSTANCE can serve every request.
 */
public final class HubProviderFactory extends Lambda implements Function2 {
    public static final HubProviderFactory INSTANCE = new HubProviderFactory();

    public HubProviderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Both constructor arguments come from receiver.get keyed by class. params is only passed to
        // i.e and does not shape the result.
        return new AreasGateway((AreaService) receiver.get(Reflection.getOrCreateKotlinClass(AreaService.class), null, null), (ProfileStorage) receiver.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
