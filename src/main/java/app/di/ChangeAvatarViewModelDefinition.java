/*
 * Creates a fresh ChangeAvatarViewModel with no constructor arguments on every call to s; the
 * receiver and parameters are cast and passed to i0.x.c.i.e, but the receiver is asked for
 * nothing.
 */
package app.di;

import app.ui.dialog.avatar.ChangeAvatarViewModel;

/**
 * Factory for [ChangeAvatarViewModel] instances.
 */
public final class ChangeAvatarViewModelDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final ChangeAvatarViewModelDefinition INSTANCE = new ChangeAvatarViewModelDefinition();

    public ChangeAvatarViewModelDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        return new ChangeAvatarViewModel();
    }
}
