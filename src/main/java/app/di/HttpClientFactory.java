/*
 * Assembles a new s0.d0 on each call to s. A fresh s0.d0.a builder gets a RequestHeaderInterceptor
 * added to its d_4 collection and an s0.q0.a wrapping OkHttpLogger added to its c collection.
 * Three builder fields are set to 15 seconds, and the finished builder is passed to the s0.d0
 * constructor.
 */
package app.di;

import app.logging.OkHttpLogger;
import app.logging.RequestHeaderInterceptor;
import app.logging.RequestTimestamps;
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import java.util.concurrent.TimeUnit;

public final class HttpClientFactory extends k implements p {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        i0.j<String, Long> timestamps = RequestTimestamps.timestamps;
        s0.d0.a builder = new s0.d0.a();
        RequestHeaderInterceptor requestHeaderInterceptor = new RequestHeaderInterceptor();
        i.e(requestHeaderInterceptor, "interceptor");
        builder.d_4.add(requestHeaderInterceptor);
        s0.q0.a loggingInterceptor = new s0.q0.a(new OkHttpLogger());
        // Clients this factory makes do not log request or response headers and bodies.
        s0.q0.a.a_2 level = s0.q0.a.a_2.NONE;
        i.e(level, "<set-?>");
        loggingInterceptor.b_5 = level;
        i.e(loggingInterceptor, "interceptor");
        builder.c.add(loggingInterceptor);
        // The same 15-second value, built by s0.p0.c_2.b with the label "timeout", goes to s, t_2
        // and r. Each field is set separately, so changing one leaves the other two at 15 seconds.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        i.e(timeUnit, "unit");
        builder.s = s0.p0.c_2.b("timeout", 15L, timeUnit);
        i.e(timeUnit, "unit");
        builder.t_2 = s0.p0.c_2.b("timeout", 15L, timeUnit);
        i.e(timeUnit, "unit");
        builder.r = s0.p0.c_2.b("timeout", 15L, timeUnit);
        return new s0.d0(builder);
    }
}
