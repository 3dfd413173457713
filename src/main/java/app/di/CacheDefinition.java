/*
 * Koin definition that constructs a TimeStringResourceProvider from the Android Context resolved
 * out of the receiver scope.
 */
package app.di;

import android.content.Context;
import app.domain.auth.TimeStringResourceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CacheDefinition extends Lambda implements Function2 {
  public static final CacheDefinition INSTANCE = new CacheDefinition();

  public CacheDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    // Both arguments are checked before any resolution, so a null scope or parameters object fails
    // here instead of inside scope.get.
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Context is requested by class alone, with no qualifier.
    return new TimeStringResourceProvider(
        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }
}
