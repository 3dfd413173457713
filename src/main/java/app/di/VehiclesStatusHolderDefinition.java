/*
 * Gives Koin a VehiclesStatusHolder built on the VehicleRepository resolved from the calling
 * scope; VehiclesSummaryHolder is built the same way over the same repository type.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesStatusHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a VehiclesStatusHolder over the VehicleRepository requested from the receiver scope.
 */
public final class VehiclesStatusHolderDefinition extends Lambda<VehiclesStatusHolder> implements Function2<Scope, DefinitionParameters, VehiclesStatusHolder> {
    /**
     * Stateless; one instance serves every resolution.
     */
    public static final VehiclesStatusHolderDefinition INSTANCE = new VehiclesStatusHolderDefinition();

    public VehiclesStatusHolderDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public VehiclesStatusHolder invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier or parameters; with no VehicleRepository binding in
        // reach, Koin throws before the holder exists.
        return new VehiclesStatusHolder((VehicleRepository) $receiver.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
    }
}
