package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UserSettingsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Declares no fields besides INSTANCE, so one shared object serves all lookups.
 */
public final class UserSettingsHolderFactory extends Lambda implements Function2 {
    public static final UserSettingsHolderFactory INSTANCE = new UserSettingsHolderFactory();

    public UserSettingsHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A fresh UserSettingsHolder is created on each call around the ProfileRepository looked
        // up here.
        return new UserSettingsHolder((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
