package app.di;

import app.api.NewsApi;
import app.logging.RequestTimestamps;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Reflection;

/**
 * Provides a NewsApi proxy created by the scope's Retrofit instance.
 */
public final class ApiClientDefinition2 extends Lambda implements Function2 {
  public static final ApiClientDefinition2 INSTANCE = new ApiClientDefinition2();

  public ApiClientDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    Intrinsics.checkNotNullParameter((DefinitionParameters) parameters, "it");
    Retrofit retrofit = (Retrofit) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
    // Reading the field loads RequestTimestamps; the value itself is unused.
    Pair<String, Long> defaultEntry = RequestTimestamps.timestamps;
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    // Retrofit.create rejects non-interface types. Each call returns a fresh proxy that shares the
    // same Retrofit configuration.
    return (NewsApi) retrofit.create(NewsApi.class);
  }
}
