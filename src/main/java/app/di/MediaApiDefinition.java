package app.di;

import app.api.ComplaintApi;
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
 * Provides ComplaintApi as a proxy created by the scope's Retrofit.
 */
public final class MediaApiDefinition extends Lambda implements Function2 {
  public static final MediaApiDefinition INSTANCE = new MediaApiDefinition();

  public MediaApiDefinition() {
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
    // create throws IllegalArgumentException if ComplaintApi is not an interface. Every call
    // returns a new proxy bound to the same Retrofit.
    return (ComplaintApi) retrofit.create(ComplaintApi.class);
  }
}
