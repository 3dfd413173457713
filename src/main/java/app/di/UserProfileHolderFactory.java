/*
 * Creates a new UserProfileHolder on each call, passing it the ProfileRepository that scope.b
 * returns for that class key.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UserProfileHolder;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class UserProfileHolderFactory extends k implements p {
    public static final UserProfileHolderFactory INSTANCE = new UserProfileHolderFactory();

    public UserProfileHolderFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The same ProfileRepository key is requested by the account, settings and status holder
        // factories, so any sharing among them depends on the scope.
        return new UserProfileHolder((ProfileRepository) scope.b(u.a(ProfileRepository.class), null, null));
    }
}
