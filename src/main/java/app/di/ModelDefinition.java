/*
 * Koin definition that checks its scope and parameters are non-null and then returns a new
 * EventSource, which takes no constructor dependencies.
 */
package app.di;

import app.bluetooth.EventSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ModelDefinition extends Lambda implements Function2 {
  /**
   * One shared instance is enough because the function holds no state.
   */
  public static final ModelDefinition INSTANCE = new ModelDefinition();

  public ModelDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    return new EventSource();
  }
}
