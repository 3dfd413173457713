/*
 * Builds a ProfileMenuViewModel on each call to s around the MenuInteractor that the receiver
 * returns for that class token.
 */
package app.di;

import app.domain.auth.MenuInteractor;
import app.profile.menu.ProfileMenuViewModel;

/**
 * Factory for [ProfileMenuViewModel] instances.
 */
public final class ProfileMenuViewModelDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final ProfileMenuViewModelDefinition INSTANCE = new ProfileMenuViewModelDefinition();

    public ProfileMenuViewModelDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        // A receiver or parameters object of the wrong type throws ClassCastException on these
        // casts, before the interactor is requested.
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        return new ProfileMenuViewModel((MenuInteractor) receiver.b(i0.x.c.u.a(MenuInteractor.class), null, null));
    }
}
