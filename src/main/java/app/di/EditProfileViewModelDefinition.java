/*
 * Assembles an EditProfileViewModel from six values, each returned by scope.b for its class and
 * cast to the matching type.
 */
package app.di;

import app.domain.auth.ProfileInteractor;
import app.domain.auth.UserAccountHolder;
import app.domain.auth.UserProfileHolder;
import app.domain.auth.UsersInfoHolder;
import app.domain.auth.UsersStatusHolder;
import app.domain.auth.UsersUseCase;
import app.profile.viewmodel.EditProfileViewModel;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class EditProfileViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this one instance serves every call.
     */
    public static final EditProfileViewModelDefinition INSTANCE = new EditProfileViewModelDefinition();

    public EditProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The six lookups run left to right in the written order (profile interactor, profile
        // holder, account holder, users use case, info holder, status holder), which is also the
        // constructor's parameter order; a failed cast stops construction.
        return new EditProfileViewModel((ProfileInteractor) scope.b(u.a(ProfileInteractor.class), null, null), (UserProfileHolder) scope.b(u.a(UserProfileHolder.class), null, null), (UserAccountHolder) scope.b(u.a(UserAccountHolder.class), null, null), (UsersUseCase) scope.b(u.a(UsersUseCase.class), null, null), (UsersInfoHolder) scope.b(u.a(UsersInfoHolder.class), null, null), (UsersStatusHolder) scope.b(u.a(UsersStatusHolder.class), null, null));
    }
}
