/*
 * Creates a new UserAccountHolder on each call, passing it the ProfileRepository that scope.b
 * returns for that class key.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UserAccountHolder;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class UserAccountHolderFactory extends k implements p {
    public static final UserAccountHolderFactory INSTANCE = new UserAccountHolderFactory();

    public UserAccountHolderFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A wrong type returned for the ProfileRepository key throws ClassCastException here, so
        // UserAccountHolder is never constructed with a mismatched object.
        return new UserAccountHolder((ProfileRepository) scope.b(u.a(ProfileRepository.class), null, null));
    }
}
