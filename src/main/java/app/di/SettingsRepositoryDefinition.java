/*
 * Builds a RideUseCase2, not a settings repository, for a Koin scope by wrapping the
 * RideRepository returned by the scope's b method.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, RideUseCase2> {
    public static final SettingsRepositoryDefinition INSTANCE = new SettingsRepositoryDefinition();

    public SettingsRepositoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public RideUseCase2 invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // ViewModelAggregateDefinition requests a RideUseCase2 from its scope and passes it
        // seventeenth to RideMapViewModel.
        RideUseCase2 rideUseCase2 = (RideUseCase2) new RideUseCase2((RideRepository) $receiver.b(Reflection.a(RideRepository.class), null, null));
        return rideUseCase2;
    }
}
