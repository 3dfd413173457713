/*
 * Builds UsersUseCase instances for Koin from the ProfileRepository the calling scope resolves,
 * ignoring the definition parameters after checking them for null.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UsersUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a UsersUseCase over the ProfileRepository requested from the receiver scope.
 */
public final class UsersUseCaseDefinition extends Lambda<UsersUseCase> implements Function2<Scope, DefinitionParameters, UsersUseCase> {
    public static final UsersUseCaseDefinition INSTANCE = new UsersUseCaseDefinition();

    public UsersUseCaseDefinition() {
        // Arity 2 covers the scope and the parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public UsersUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws from this lookup when ProfileRepository is unbound, so the use case is never
        // built without its repository.
        return new UsersUseCase((ProfileRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
