/*
 * Returns a new DateFormatter on each call to s; it takes nothing from the scope, so scope and
 * parameters go only to the i.e calls.
 */
package app.di;

import app.domain.auth.DateFormatter;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

public final class DateFormatterFactory extends k implements p {
    public static final DateFormatterFactory INSTANCE = new DateFormatterFactory();

    public DateFormatterFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Several other factories request the DateFormatter class key from the scope; objects of
        // that type are constructed here with no arguments.
        return new DateFormatter();
    }
}
