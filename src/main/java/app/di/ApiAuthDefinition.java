package app.di;

import app.api.AreaApi;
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
 * Provides the AreaApi service interface from the scope's Retrofit instance.
 */
public final class ApiAuthDefinition extends Lambda implements Function2 {
  public static final ApiAuthDefinition INSTANCE = new ApiAuthDefinition();

  public ApiAuthDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    Intrinsics.checkNotNullParameter((DefinitionParameters) parameters, "it");
    Retrofit retrofit = (Retrofit) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
    // Reading the field loads RequestTimestamps; the value itself is unused.
    Pair<String, Long> defaultEntry = RequestTimestamps.timestamps;
    // A null Retrofit from the scope fails here rather than inside create.
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return (AreaApi) retrofit.create(AreaApi.class);
  }
}
