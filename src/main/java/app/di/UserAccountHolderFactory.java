package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UserAccountHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Holds nothing but INSTANCE, so a single shared object serves every lookup.
 */
public final class UserAccountHolderFactory extends Lambda implements Function2 {
    public static final UserAccountHolderFactory INSTANCE = new UserAccountHolderFactory();

    public UserAccountHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A fresh UserAccountHolder is created on each call, around the ProfileRepository returned
        // for that class.
        return new UserAccountHolder((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
