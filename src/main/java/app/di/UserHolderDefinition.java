/*
 * Lets Koin build a UserHolder over the ProfileRepository the calling scope resolves;
 * UsersInfoHolder and UsersUseCase follow the same pattern with the same repository type.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UserHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a UserHolder over the ProfileRepository requested from the receiver scope.
 */
public final class UserHolderDefinition extends Lambda<UserHolder> implements Function2<Scope, DefinitionParameters, UserHolder> {
    public static final UserHolderDefinition INSTANCE = new UserHolderDefinition();

    public UserHolderDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public UserHolder invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier is passed, so all three pick the one unqualified ProfileRepository binding;
        // a missing binding throws here.
        return new UserHolder((ProfileRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
