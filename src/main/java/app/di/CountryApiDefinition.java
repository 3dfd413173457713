/*
 * Produces a CountryApi by requesting a v0.b0 object from the receiver and calling that object's b
 * method with the CountryApi class token.
 */
package app.di;

import app.client.data.remote.network.NetworkModule;
import app.api.CountryApi;

/**
 * Provides [CountryApi] instances based on retrofit services.
 */
public final class CountryApiDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final CountryApiDefinition INSTANCE = new CountryApiDefinition();

    public CountryApiDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        v0.b0 retrofit = (v0.b0) receiver.b(i0.x.c.u.a(v0.b0.class), null, null);
        // Reading this static field triggers NetworkModule's class initialization if it has not
        // run yet.
        i0.j<String, Long> networkSetting = NetworkModule.configEntry;
        i0.x.c.i.e(retrofit, "retrofit");
        // Whatever retrofit.b returns is cast to CountryApi, and any other type throws
        // ClassCastException.
        return (CountryApi) retrofit.b(CountryApi.class);
    }
}
