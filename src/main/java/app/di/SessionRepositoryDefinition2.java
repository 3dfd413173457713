/*
 * Produces a RideInteractor for a Koin scope from the RideRepository that the scope's b method
 * returns; SettingsRepositoryDefinition builds RideUseCase2 from the same repository class.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionRepositoryDefinition2 extends Lambda implements Function2<Scope, DefinitionParameters, RideInteractor> {
    public static final SessionRepositoryDefinition2 INSTANCE = new SessionRepositoryDefinition2();

    public SessionRepositoryDefinition2() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public RideInteractor invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // A fresh interactor per call; ViewModelAggregateDefinition asks its scope for a
        // RideInteractor among its dependencies.
        RideInteractor rideInteractor = (RideInteractor) new RideInteractor((RideRepository) $receiver.b(Reflection.a(RideRepository.class), null, null));
        return rideInteractor;
    }
}
