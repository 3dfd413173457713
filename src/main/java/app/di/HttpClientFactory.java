package app.di;

import app.logging.OkHttpLogger;
import app.logging.RequestHeaderInterceptor;
import app.logging.RequestTimestamps;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.Pair;

public final class HttpClientFactory extends Lambda implements Function2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Reading this static field initializes RequestTimestamps before the client is built.
        Pair<String, Long> timestamps = RequestTimestamps.timestamps;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        RequestHeaderInterceptor requestHeaderInterceptor = new RequestHeaderInterceptor();
        // The header interceptor is a network interceptor and the logging interceptor an
        // application one. These are two separate lists on the builder.
        builder.addNetworkInterceptor(requestHeaderInterceptor);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new OkHttpLogger());
        // Every client this factory makes logs at BODY level.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write each get 15 seconds. Changing one value leaves the other two as
        // they are.
        builder.connectTimeout(15L, timeUnit);
        builder.readTimeout(15L, timeUnit);
        builder.writeTimeout(15L, timeUnit);
        return builder.build();
    }
}
