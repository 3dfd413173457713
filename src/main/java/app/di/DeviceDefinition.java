/*
 * Builds a CountryRepositoryImpl around the CountryDao that b on the receiver returns for
 * u.a(CountryDao.class).
 */
package app.di;

import app.settings.CountryRepositoryImpl;
import app.settings.country.dao.CountryDao;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class DeviceDefinition extends k implements p {
    public static final DeviceDefinition INSTANCE = new DeviceDefinition();

    public DeviceDefinition() {
        super(2);
    }

    @Override
    public final CountryRepositoryImpl s(Object receiver, Object args) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) args;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The b result is cast to CountryDao, so a non-null object of another type throws
        // ClassCastException and nothing is constructed.
        return new CountryRepositoryImpl((CountryDao) scope.b(u.a(CountryDao.class), null, null));
    }
}
