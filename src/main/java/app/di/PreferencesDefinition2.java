/*
 * Koin definition that creates a ContextUseCase holding the Android Context resolved from the
 * receiver scope.
 */
package app.di;

import android.content.Context;
import app.domain.auth.ContextUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PreferencesDefinition2 extends Lambda implements Function2 {
  public static final PreferencesDefinition2 INSTANCE = new PreferencesDefinition2();

  public PreferencesDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // The Context is fetched by class with null qualifier and null parameters; if no Context is
    // registered, resolution throws and no ContextUseCase is built.
    return new ContextUseCase(
        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }
}
