package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UserProfileHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Keeps no fields besides INSTANCE, so one shared object is enough.
 */
public final class UserProfileHolderFactory extends Lambda implements Function2 {
    public static final UserProfileHolderFactory INSTANCE = new UserProfileHolderFactory();

    public UserProfileHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Creates a new UserProfileHolder on every call, so two calls give distinct holders.
        return new UserProfileHolder((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
