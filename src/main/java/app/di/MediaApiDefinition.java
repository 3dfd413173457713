/*
 * Koin definition that produces a Retrofit-generated ComplaintApi from the Retrofit object that
 * b.d.a.a.a.P returns for the receiver scope and parameters.
 */
package app.di;

import app.api.ComplaintApi;
import app.network.ApiConfig;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class MediaApiDefinition extends Lambda implements Function2 {
  public static final MediaApiDefinition INSTANCE = new MediaApiDefinition();

  public MediaApiDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Retrofit retrofit = (Retrofit) b.d.a.a.a.P((Scope) receiver, "$receiver",
        (DefinitionParameters) parameters, "it", Retrofit.class, null, null);
    // Reading the field loads ApiConfig; the value itself is unused.
    Pair<String, Long> defaultEntry = ApiConfig.DEFAULT_ENTRY;
    // Guards the result of the cast, which can be null, before create dereferences it.
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    // The returned proxy implements ComplaintApi using the configuration of this Retrofit
    // instance.
    return (ComplaintApi) retrofit.create(ComplaintApi.class);
  }
}
