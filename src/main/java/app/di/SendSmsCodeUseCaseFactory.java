/*
 * Creates a new SendSmsCodeUseCase on each call from the ProfileRepository that scope.b returns
 * for that class key.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.SendSmsCodeUseCase;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class SendSmsCodeUseCaseFactory extends k implements p {
    public static final SendSmsCodeUseCaseFactory INSTANCE = new SendSmsCodeUseCaseFactory();

    public SendSmsCodeUseCaseFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // PhoneNumberViewModelFactory requests the SendSmsCodeUseCase key, and the four user
        // holder factories request the same ProfileRepository key used here.
        return new SendSmsCodeUseCase((ProfileRepository) scope.b(u.a(ProfileRepository.class), null, null));
    }
}
