package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UsersInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [UsersInteractor] instances.
 */
public final class UsersInteractorDefinition extends Lambda implements Function2 {

    public static final UsersInteractorDefinition INSTANCE = new UsersInteractorDefinition();

    public UsersInteractorDefinition() {
        super(2);
    }

    /**
     * Each call builds a new UsersInteractor. Its ProfileRepository is resolved by class from the
     * receiver, and the cast throws if another type comes back.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UsersInteractor((ProfileRepository) receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
