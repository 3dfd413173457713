/*
 * Koin definition that builds an AppealViewModel from the ReportUseCase2 resolved from the
 * receiver scope.
 */
package app.di;

import app.appeal.AppealViewModel;
import app.domain.auth.ReportUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReceiptDefinition2 extends Lambda implements Function2 {
  public static final ReceiptDefinition2 INSTANCE = new ReceiptDefinition2();

  public ReceiptDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // ReportUseCase2 is requested by its own class, separate from the ReportUseCase that the
    // AppealsViewModel definition uses; swapping the two types would resolve a different binding.
    return new AppealViewModel(
        (ReportUseCase2) scope.get(Reflection.getOrCreateKotlinClass(ReportUseCase2.class), null, null));
  }
}
