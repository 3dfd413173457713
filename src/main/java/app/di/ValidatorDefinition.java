/*
 * Koin definition that first verifies the receiver scope and parameters are non-null, then returns
 * a new EventsHostViewModel, which needs nothing from the scope.
 */
package app.di;

import app.events.EventsHostViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ValidatorDefinition extends Lambda implements Function2 {
  public static final ValidatorDefinition INSTANCE = new ValidatorDefinition();

  public ValidatorDefinition() {
    // Arity 2 tells the Kotlin runtime that this function takes two arguments, the receiver and
    // the parameters.
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    return new EventsHostViewModel();
  }
}
