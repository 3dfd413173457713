/*
 * Koin definition that wraps the ReportRepository from the receiver scope in a new
 * ReportDetailsHolder.
 */
package app.di;

import app.data.repository.ReportRepository;
import app.domain.auth.ReportDetailsHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CardDefinition extends Lambda implements Function2 {
  public static final CardDefinition INSTANCE = new CardDefinition();

  public CardDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Resolution uses only the class, with null qualifier and null parameters, so ReportRepository
    // must be registered without a qualifier for this lookup to find it.
    return new ReportDetailsHolder(
        (ReportRepository) scope.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), null, null));
  }
}
