/*
 * Builds a MenuHolder on each call to s from the ItemsRepository that the receiver returns;
 * MenuInteractorDefinition builds its product from the same repository type.
 */
package app.di;

import app.data.repository.ItemsRepository;
import app.domain.auth.MenuHolder;

/**
 * Factory for [MenuHolder] instances.
 */
public final class MenuHolderDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final MenuHolderDefinition INSTANCE = new MenuHolderDefinition();

    public MenuHolderDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // A lookup result of any other type throws ClassCastException at this cast.
        return new MenuHolder((ItemsRepository) receiver.b(i0.x.c.u.a(ItemsRepository.class), null, null));
    }
}
