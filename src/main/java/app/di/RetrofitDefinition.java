/*
 * Assembles a v0.b0 object from four parts: a converter factory and an s0.d0 client requested from
 * the receiver, a constant base URL, and converter and call-adapter lists whose extra entries
 * depend on platform.b.
 */
package app.di;

import app.client.data.remote.network.NetworkModule;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Factory for a [Retrofit] instance.
 */
public final class RetrofitDefinition extends i0.x.c.k implements i0.x.b.p {

    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object s(Object receiverObject, Object parametersObject) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverObject;
        u0.b.c.l.a it = (u0.b.c.l.a) parametersObject;
        i0.x.c.i.e(receiver, "$receiver");
        i0.x.c.i.e(it, "it");
        v0.h.a converterFactory = (v0.h.a) receiver.b(i0.x.c.u.a(v0.h.a.class), null, null);
        s0.d0 okHttpClient = (s0.d0) receiver.b(i0.x.c.u.a(s0.d0.class), null, null);
        i0.j<String, Long> networkSetting = NetworkModule.configEntry;
        String baseUrl = "https://api.backend.example/service/api/";
        i0.x.c.i.e(baseUrl, "baseUrl");
        i0.x.c.i.e(converterFactory, "converterFactory");
        i0.x.c.i.e(okHttpClient, "okHttpClient");
        v0.x platform = v0.x.a;

        List<v0.h.a> converterFactories = new ArrayList<>();
        List<v0.e.a> callAdapterFactories = new ArrayList<>();
        converterFactories.add(converterFactory);

        i0.x.c.i.e(baseUrl, "$this$toHttpUrl");
        // The base URL string is parsed through urlBuilder, and the check below reads the parsed
        // baseHttpUrl, not the raw string.
        s0.z.a urlBuilder = new s0.z.a();
        urlBuilder.d(null, baseUrl);
        s0.z baseHttpUrl = urlBuilder.a();

        List<String> pathSegments = baseHttpUrl.i_2;
        // Throws IllegalArgumentException unless the last entry of pathSegments is the empty
        // string; an empty list would instead make get(-1) throw IndexOutOfBoundsException.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseHttpUrl);
        }
        Executor executor = platform.a();

        // With callAdapterFactories empty, the result is [v0.g.a, defaultCallAdapterFactory] when
        // platform.b is true and [defaultCallAdapterFactory] otherwise.
        List<v0.e.a> finalCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        v0.i defaultCallAdapterFactory = new v0.i(executor);
        finalCallAdapterFactories.addAll(platform.b
                ? Arrays.asList(new v0.e.a[]{v0.g.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));

        // Capacity example: one slot for v0.c_2, one for the single converter factory and one more
        // when platform.b is true, giving 3, or 2 when it is false.
        List<v0.h.a> finalConverterFactories = new ArrayList<>(1 + converterFactories.size() + (platform.b ? 1 : 0));
        finalConverterFactories.add(new v0.c_2());
        finalConverterFactories.addAll(converterFactories);
        finalConverterFactories.addAll(platform.b ? Collections.singletonList(v0.t.a) : Collections.emptyList());

        // Both lists are wrapped unmodifiable, so they can't be changed through the references
        // given to v0.b0; the same executor also backs defaultCallAdapterFactory.
        return new v0.b0(okHttpClient, baseHttpUrl,
                Collections.unmodifiableList(finalConverterFactories),
                Collections.unmodifiableList(finalCallAdapterFactories),
                executor,
                false);
    }
}
