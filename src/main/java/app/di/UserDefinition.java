/*
 * Koin definition that checks its scope and parameters are non-null, then returns a new
 * NoOpUseCase built with no dependencies.
 */
package app.di;

import app.domain.auth.NoOpUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserDefinition extends Lambda implements Function2 {
  /**
   * The function object holds no state, so this single instance can be reused wherever it is
   * registered.
   */
  public static final UserDefinition INSTANCE = new UserDefinition();

  public UserDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    return new NoOpUseCase();
  }
}
