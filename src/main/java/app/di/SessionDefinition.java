/*
 * Koin definition that builds a ReportInteractor around the ReportRepository resolved from the
 * receiver scope.
 */
package app.di;

import app.data.repository.ReportRepository;
import app.domain.auth.ReportInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionDefinition extends Lambda implements Function2 {
  public static final SessionDefinition INSTANCE = new SessionDefinition();

  public SessionDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // ReportRepository is requested by type alone, the same lookup the ReportDetailsHolder
    // definition makes, so both depend on one registration of that repository.
    return new ReportInteractor(
        (ReportRepository) scope.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
  }
}
