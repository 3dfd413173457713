package app.di;

import app.domain.auth.VehiclesListHolder;
import app.data.repository.VehicleRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Returns a new VehiclesListHolder per call of invoke, built on whatever scope.get yields for
 * VehicleRepository, including null, which the cast lets through.
 */
public final class FavoritesDefinition extends Lambda implements Function2 {
    public static final FavoritesDefinition INSTANCE = new FavoritesDefinition();

    public FavoritesDefinition() {
        super(2);
    }

    @Override
    public final VehiclesListHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new VehiclesListHolder((VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
