/*
 * Produces a VehiclesSummaryHolder for Koin around the VehicleRepository the calling scope
 * resolves; the definition parameters take no part beyond a null check.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesSummaryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a VehiclesSummaryHolder over the VehicleRepository requested from the receiver scope.
 */
public final class VehiclesSummaryHolderDefinition extends Lambda<VehiclesSummaryHolder> implements Function2<Scope, DefinitionParameters, VehiclesSummaryHolder> {
    public static final VehiclesSummaryHolderDefinition INSTANCE = new VehiclesSummaryHolderDefinition();

    public VehiclesSummaryHolderDefinition() {
        // The 2 given to Lambda is the arity of (scope, parameters).
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public VehiclesSummaryHolder invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whether this holder shares its repository with VehiclesStatusHolder depends on how
        // VehicleRepository is registered, not on this call.
        return new VehiclesSummaryHolder((VehicleRepository) $receiver.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
