package app.di;

import app.domain.auth.ProfileInteractor;
import app.domain.auth.UserAccountHolder;
import app.domain.auth.UserProfileHolder;
import app.domain.auth.UsersInfoHolder;
import app.domain.auth.UsersStatusHolder;
import app.domain.auth.UsersUseCase;
import app.profile.viewmodel.EditProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds EditProfileViewModel from six values, all requested by type with null for the other two
 * arguments.
 */
public final class EditProfileViewModelDefinition extends Lambda implements Function2 {
    public static final EditProfileViewModelDefinition INSTANCE = new EditProfileViewModelDefinition();

    public EditProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are evaluated left to right. If an early cast fails, the later lookups never
        // run. Order must match the constructor.
        return new EditProfileViewModel((ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (UserProfileHolder) scope.get(Reflection.getOrCreateKotlinClass(UserProfileHolder.class), null, null), (UserAccountHolder) scope.get(Reflection.getOrCreateKotlinClass(UserAccountHolder.class), null, null), (UsersUseCase) scope.get(Reflection.getOrCreateKotlinClass(UsersUseCase.class), null, null), (UsersInfoHolder) scope.get(Reflection.getOrCreateKotlinClass(UsersInfoHolder.class), null, null), (UsersStatusHolder) scope.get(Reflection.getOrCreateKotlinClass(UsersStatusHolder.class), null, null));
    }
}
