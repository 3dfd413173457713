/*
 * Creates a RegisterPhoneUseCase backed by the ProfileRepository returned from scope.b.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.RegisterPhoneUseCase;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class RegisterPhoneUseCaseDefinition extends Lambda implements Function2 {
    public static final RegisterPhoneUseCaseDefinition INSTANCE = new RegisterPhoneUseCaseDefinition();

    public RegisterPhoneUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // It uses the same repository type as ProfileDataUseCaseDefinition; a new use case is
        // built on every call, and a result of the wrong type fails the cast.
        return new RegisterPhoneUseCase((ProfileRepository) scope.b(u.a(ProfileRepository.class), null, null));
    }
}
