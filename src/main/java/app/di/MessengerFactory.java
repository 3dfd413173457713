/*
 * Creates a RegistrationViewModel from a UsersUseCase2 and a DeviceRegistrationUseCase, each
 * fetched by passing its class through u.a to receiver.b with two nulls, after i.e is called on
 * both arguments.
 */
package app.di;

import app.domain.auth.DeviceRegistrationUseCase;
import app.domain.auth.UsersUseCase2;
import app.registration.RegistrationViewModel;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class MessengerFactory extends k implements p {
    public static final MessengerFactory INSTANCE = new MessengerFactory();

    public MessengerFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The lookups run left to right, so if the first throws, the second is never attempted.
        return new RegistrationViewModel((UsersUseCase2) receiver.b(u.a(UsersUseCase2.class), null, null), (DeviceRegistrationUseCase) receiver.b(u.a(DeviceRegistrationUseCase.class), null, null));
    }
}
