package app.di;

import app.api.ChatApi;
import app.logging.RequestTimestamps;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class ChatApiFactory extends Lambda implements Function2 {
    public static final ChatApiFactory INSTANCE = new ChatApiFactory();

    public ChatApiFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        // A receiver or arguments of the wrong type throws ClassCastException here, before ChatApi
        // is requested.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter((DefinitionParameters) arguments, "it");
        Retrofit retrofit = (Retrofit) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Pair<String, Long> timestamps = RequestTimestamps.timestamps;
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Only a ChatApi passes this cast.
        return (ChatApi) retrofit.create(ChatApi.class);
    }
}
