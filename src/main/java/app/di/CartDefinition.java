/*
 * Constructs a PaymentMethodsHolder on every call to s from the PaymentRepository obtained through
 * scope.b, with null passed as the second and third arguments of b.
 */
package app.di;

import app.domain.auth.PaymentMethodsHolder;
import app.data.repository.PaymentRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class CartDefinition extends k implements p {
    public static final CartDefinition INSTANCE = new CartDefinition();

    public CartDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodsHolder s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // A non-null b result that is not a PaymentRepository throws ClassCastException here, so
        // no holder is created.
        return new PaymentMethodsHolder((PaymentRepository) scope.b(u.a(PaymentRepository.class), null, null));
    }
}
