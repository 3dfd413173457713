/*
 * Koin definition function that, when invoked with the requesting Scope as receiver and the
 * DefinitionParameters, checks both are non-null and constructs a fresh PromotionsBaseViewModel
 * with no injected dependencies.
 */
package app.di;

import app.promotions.PromotionsBaseViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsDefinition extends Lambda implements Function2 {
  public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

  public AnalyticsDefinition() {
    // Arity 2 matches the two arguments of invoke, the receiver scope and the parameters.
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    return new PromotionsBaseViewModel();
  }
}
