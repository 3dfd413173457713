/*
 * Koin definition whose invoke rejects a null scope or parameters, then resolves two dependencies
 * from the scope, ReportUseCase before ReportDetailsHolder, and hands them to the view model's
 * constructor.
 */
package app.di;

import app.appeals.AppealsViewModel;
import app.domain.auth.ReportDetailsHolder;
import app.domain.auth.ReportUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds AppealsViewModel. AppealViewModel uses ReportUseCase2 instead, and not ReportDetailsHolder.
 */
public final class PricingDefinition extends Lambda implements Function2 {
  public static final PricingDefinition INSTANCE = new PricingDefinition();

  public PricingDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Arguments are resolved left to right and must stay in the constructor's order; a
    // ReportDetailsHolder can come from the definition that wraps ReportRepository in that holder,
    // if that definition is registered for this type.
    return new AppealsViewModel(
        (ReportUseCase) scope.get(Reflection.getOrCreateKotlinClass(ReportUseCase.class), null, null),
        (ReportDetailsHolder) scope.get(Reflection.getOrCreateKotlinClass(ReportDetailsHolder.class), null, null));
  }
}
