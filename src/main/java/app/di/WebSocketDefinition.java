/*
 * Koin definition that creates an ExifImageProcessor from the Android Context resolved from the
 * receiver scope.
 */
package app.di;

import android.content.Context;
import app.settings.ExifImageProcessor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WebSocketDefinition extends Lambda implements Function2 {
  public static final WebSocketDefinition INSTANCE = new WebSocketDefinition();

  public WebSocketDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Context is looked up by class with null qualifier and null parameters, the same lookup
    // several other definitions here make, so they all receive the unqualified Context
    // registration.
    return new ExifImageProcessor(
        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }
}
