/*
 * Koin definition that returns a Retrofit-generated NewsApi. The Retrofit object is what
 * b.d.a.a.a.P returns for the receiver scope and the definition parameters, and it is cast before
 * use.
 */
package app.di;

import app.api.NewsApi;
import app.network.ApiConfig;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ApiClientDefinition2 extends Lambda implements Function2 {
  public static final ApiClientDefinition2 INSTANCE = new ApiClientDefinition2();

  public ApiClientDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Retrofit retrofit = (Retrofit) b.d.a.a.a.P((Scope) receiver, "$receiver",
        (DefinitionParameters) parameters, "it", Retrofit.class, null, null);
    // Reading the field loads ApiConfig; the value itself is unused.
    Pair<String, Long> defaultEntry = ApiConfig.DEFAULT_ENTRY;
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    // Retrofit.create builds a proxy for the NewsApi interface and throws if the class given is
    // not an interface.
    return (NewsApi) retrofit.create(NewsApi.class);
  }
}
