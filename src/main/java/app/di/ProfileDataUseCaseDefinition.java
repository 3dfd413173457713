package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UsersUseCase2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory. RegisterPhoneUseCaseDefinition requests the same ProfileRepository type.
 */
public final class ProfileDataUseCaseDefinition extends Lambda implements Function2 {
    public static final ProfileDataUseCaseDefinition INSTANCE = new ProfileDataUseCaseDefinition();

    public ProfileDataUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The repository object must be a ProfileRepository, or the cast throws
        // ClassCastException.
        return new UsersUseCase2((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
