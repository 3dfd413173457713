/*
 * Builds an ActivateCouponViewModel around a UsersHolder each time s runs: s casts both Object
 * arguments, hands them to i0.x.c.i.e with their names, then requests the holder from the
 * receiver.
 */
package app.di;

import app.domain.auth.UsersHolder;
import app.profile.coupons.ActivateCouponViewModel;

/**
 * Factory for [ActivateCouponViewModel] instances.
 */
public final class ActivateCouponViewModelDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final ActivateCouponViewModelDefinition INSTANCE = new ActivateCouponViewModelDefinition();

    public ActivateCouponViewModelDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        // A lookup result that is not a UsersHolder makes this cast throw ClassCastException.
        return new ActivateCouponViewModel((UsersHolder) receiver.b(i0.x.c.u.a(UsersHolder.class), null, null));
    }
}
