package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.RegisterPhoneUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory. ProfileDataUseCaseDefinition requests the same ProfileRepository type.
 */
public final class RegisterPhoneUseCaseDefinition extends Lambda implements Function2 {
    public static final RegisterPhoneUseCaseDefinition INSTANCE = new RegisterPhoneUseCaseDefinition();

    public RegisterPhoneUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The constructor gets only the repository; no value from parameters is passed through.
        return new RegisterPhoneUseCase((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
