/*
 * Builds a new CreateYourProfileViewModel on each call to s. Both arguments are cast and passed to
 * i.e with a label. Each of the four constructor arguments is then obtained by handing its class,
 * through u.a, to receiver.b with two nulls and casting the result. INSTANCE is the single shared
 * object.
 */
package app.di;

import app.domain.auth.ProfileInteractor;
import app.domain.auth.UserAccountHolder;
import app.domain.auth.UserProfileHolder;
import app.domain.auth.UsersStatusHolder;
import app.registration.createprofile.CreateYourProfileViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class AnalyticsFactory extends k implements p {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        return new CreateYourProfileViewModel((ProfileInteractor) receiver.b(u.a(ProfileInteractor.class), null, null), (UserProfileHolder) receiver.b(u.a(UserProfileHolder.class), null, null), (UserAccountHolder) receiver.b(u.a(UserAccountHolder.class), null, null), (UsersStatusHolder) receiver.b(u.a(UsersStatusHolder.class), null, null));
    }
}
