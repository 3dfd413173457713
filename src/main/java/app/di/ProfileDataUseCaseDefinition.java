/*
 * Builds a ProfileDataUseCase over the ProfileRepository that scope.b returns for that class.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.usecase.ProfileDataUseCase;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class ProfileDataUseCaseDefinition extends Lambda implements Function2 {
    public static final ProfileDataUseCaseDefinition INSTANCE = new ProfileDataUseCaseDefinition();

    public ProfileDataUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // RegisterPhoneUseCaseDefinition asks for the same ProfileRepository type; each invocation
        // here creates a separate use case.
        return new ProfileDataUseCase((ProfileRepository) scope.b(u.a(ProfileRepository.class), null, null));
    }
}
