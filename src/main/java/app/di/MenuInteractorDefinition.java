/*
 * Builds a MenuInteractor on each call to s, passing it the ItemsRepository that the receiver
 * returns for that class token.
 */
package app.di;

import app.data.repository.ItemsRepository;
import app.domain.auth.MenuInteractor;

/**
 * Factory for [MenuInteractor] instances.
 */
public final class MenuInteractorDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final MenuInteractorDefinition INSTANCE = new MenuInteractorDefinition();

    public MenuInteractorDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // The parameters object is cast, but the constructor receives only the repository.
        return new MenuInteractor((ItemsRepository) receiver.b(i0.x.c.u.a(ItemsRepository.class), null, null));
    }
}
