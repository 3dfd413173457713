/*
 * Builds a UsersInteractor each time s runs, wrapping the ProfileRepository that the receiver
 * returns for that class token.
 */
package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.UsersInteractor;

/**
 * Factory for [UsersInteractor] instances.
 */
public final class UsersInteractorDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final UsersInteractorDefinition INSTANCE = new UsersInteractorDefinition();

    public UsersInteractorDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // The lookup result is cast to ProfileRepository; another type throws ClassCastException
        // and no interactor is built.
        return new UsersInteractor((ProfileRepository) receiver.b(i0.x.c.u.a(ProfileRepository.class), null, null));
    }
}
