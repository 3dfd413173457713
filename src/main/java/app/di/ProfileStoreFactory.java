package app.di;

import app.gateway.RidesGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.RideService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. RideService is passed first and ProfileStorage second, both fetched from
 * receiver.get by class.
 */
public final class ProfileStoreFactory extends Lambda implements Function2 {
    public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

    public ProfileStoreFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new RidesGateway((RideService) receiver.get(Reflection.getOrCreateKotlinClass(RideService.class), null, null), (ProfileStorage) receiver.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
