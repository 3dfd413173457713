package app.di;

import app.gateway.VehiclesGateway;
import app.remote.api.ProfileStorage;
import app.remote.api.VehicleService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ProfileRepositoryDefinition extends Lambda implements Function2 {
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    public ProfileRepositoryDefinition() {
        super(2);
    }

    @Override
    public final VehiclesGateway invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // VehicleService goes first and ProfileStorage second, as the VehiclesGateway constructor
        // takes them; an object of the wrong type throws ClassCastException.
        return new VehiclesGateway((VehicleService) scope.get(Reflection.getOrCreateKotlinClass(VehicleService.class), null, null), (ProfileStorage) scope.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null));
    }
}
