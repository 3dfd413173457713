/*
 * Provides Koin with a UsersInfoHolder built around the ProfileRepository resolved in the calling
 * scope; the definition parameters only pass through a null check.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UsersInfoHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a UsersInfoHolder over the ProfileRepository requested from the receiver scope.
 */
public final class UsersInfoHolderDefinition extends Lambda<UsersInfoHolder> implements Function2<Scope, DefinitionParameters, UsersInfoHolder> {
    /**
     * Holds nothing, so this one instance answers every call.
     */
    public static final UsersInfoHolderDefinition INSTANCE = new UsersInfoHolderDefinition();

    public UsersInfoHolderDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public UsersInfoHolder invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The untyped result of get is cast to ProfileRepository; a null scope or parameters
        // object fails earlier in the checks above.
        return new UsersInfoHolder((ProfileRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
