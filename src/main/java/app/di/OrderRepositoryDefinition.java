/*
 * Supplies a ProfileInteractor, not an order repository, for a Koin scope by wrapping the
 * ProfileRepository obtained from the scope's b method.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class OrderRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, ProfileInteractor> {
    public static final OrderRepositoryDefinition INSTANCE = new OrderRepositoryDefinition();

    public OrderRepositoryDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ProfileInteractor invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // A new interactor per call; ViewModelAggregateDefinition also requests a
        // ProfileInteractor from its scope, as its first dependency.
        ProfileInteractor profileInteractor = (ProfileInteractor) new ProfileInteractor((ProfileRepository) $receiver.b(Reflection.a(ProfileRepository.class), null, null));
        return profileInteractor;
    }
}
