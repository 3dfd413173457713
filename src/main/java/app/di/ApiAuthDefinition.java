/*
 * Koin definition that gets a Retrofit object by passing the receiver scope and parameters to
 * b.d.a.a.a.P, casts it, and then has Retrofit generate an AreaApi implementation from it.
 */
package app.di;

import app.api.AreaApi;
import app.network.ApiConfig;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ApiAuthDefinition extends Lambda implements Function2 {
  public static final ApiAuthDefinition INSTANCE = new ApiAuthDefinition();

  public ApiAuthDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Retrofit retrofit = (Retrofit) b.d.a.a.a.P((Scope) receiver, "$receiver",
        (DefinitionParameters) parameters, "it", Retrofit.class, null, null);
    // Reading the field loads ApiConfig; the value itself is unused.
    Pair<String, Long> defaultEntry = ApiConfig.DEFAULT_ENTRY;
    // The cast accepts null, so this check is what throws if no Retrofit object came back, before
    // create is called on it.
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return (AreaApi) retrofit.create(AreaApi.class);
  }
}
