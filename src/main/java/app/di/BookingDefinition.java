/*
 * Each call to s returns a new PaymentMethodProvider built around the PaymentRepository that b
 * yields for u.a(PaymentRepository.class).
 */
package app.di;

import app.domain.auth.PaymentMethodProvider;
import app.data.repository.PaymentRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class BookingDefinition extends k implements p {
    public static final BookingDefinition INSTANCE = new BookingDefinition();

    public BookingDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodProvider s(Object receiver, Object args) {
        // The receiver and args are cast first, so a non-null value of the wrong type throws
        // ClassCastException before i.e is reached.
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new PaymentMethodProvider((PaymentRepository) scope.b(u.a(PaymentRepository.class), null, null));
    }
}
