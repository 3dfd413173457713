/*
 * Creates a new StartRentSavedState on each call, passing it the BluetoothStatusUseCase that
 * scope.b returns for that class key.
 */
package app.di;

import app.domain.auth.BluetoothStatusUseCase;
import app.rent.StartRentSavedState;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class StartRentSavedStateFactory extends k implements p {
    public static final StartRentSavedStateFactory INSTANCE = new StartRentSavedStateFactory();

    public StartRentSavedStateFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // CompositeUseCaseFactory requests the same BluetoothStatusUseCase key, so both receive
        // whatever the scope supplies for it; a wrong type throws ClassCastException here.
        return new StartRentSavedState((BluetoothStatusUseCase) scope.b(u.a(BluetoothStatusUseCase.class), null, null));
    }
}
