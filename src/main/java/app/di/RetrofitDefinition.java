package app.di;

import app.logging.RequestTimestamps;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.Pair;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Factory for a [Retrofit] instance.
 */
public final class RetrofitDefinition extends Lambda implements Function2 {

    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    /**
     * Builds the Retrofit from the resolved converter factory and client and the base URL setting
     * app.url.api.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        Converter.Factory converterFactory = (Converter.Factory) receiver.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null);
        OkHttpClient okHttpClient = (OkHttpClient) receiver.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        Pair<String, Long> networkSetting = RequestTimestamps.timestamps;
        String baseUrl = System.getProperty("app.url.api", "https://api.backend.example/service/api/");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // The built-in converters stay first, ahead of the injected converter factory. A base URL
        // that does not end in a slash throws here before anything else is built.
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(converterFactory).build();
    }
}
