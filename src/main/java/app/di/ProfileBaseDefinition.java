/*
 * Returns a new ProfileBase from each call to s without requesting anything from the receiver; its
 * two Object arguments are only cast and passed to i0.x.c.i.e.
 */
package app.di;

import app.profile.ProfileBase;

/**
 * Factory for [ProfileBase] instances.
 */
public final class ProfileBaseDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final ProfileBaseDefinition INSTANCE = new ProfileBaseDefinition();

    public ProfileBaseDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        return new ProfileBase();
    }
}
