package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UsersStatusHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Has no fields besides INSTANCE, so one shared object covers every call.
 */
public final class UsersStatusHolderFactory extends Lambda implements Function2 {
    public static final UsersStatusHolderFactory INSTANCE = new UsersStatusHolderFactory();

    public UsersStatusHolderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call builds a new UsersStatusHolder from the ProfileRepository looked up for that
        // class.
        return new UsersStatusHolder((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
