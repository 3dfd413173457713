/*
 * Wraps the PaymentRepository obtained from scope.b in a new PaymentMethodsInteractor each time s
 * is invoked.
 */
package app.di;

import app.domain.auth.PaymentMethodsInteractor;
import app.data.repository.PaymentRepository;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class DataSourceDefinition extends k implements p {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodsInteractor s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        return new PaymentMethodsInteractor((PaymentRepository) scope.b(u.a(PaymentRepository.class), null, null));
    }
}
