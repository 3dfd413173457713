/*
 * Returns a new FeatureProviderImpl on each call to s; it takes no arguments, so scope and
 * parameters go only to the i.e calls.
 */
package app.di;

import app.settings.FeatureProviderImpl;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import u0.b.c.o.a;

public final class WidgetFactory extends k implements p {
    public static final WidgetFactory INSTANCE = new WidgetFactory();

    public WidgetFactory() {
        super(2);
    }

    @Override
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Each call creates a separate FeatureProviderImpl instance.
        return new FeatureProviderImpl();
    }
}
