/*
 * Koin definition that builds a UsersBalanceHolder over the BalanceRepository resolved from the
 * receiver scope.
 */
package app.di;

import app.data.repository.BalanceRepository;
import app.domain.auth.UsersBalanceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class InvoiceDefinition2 extends Lambda implements Function2 {
  public static final InvoiceDefinition2 INSTANCE = new InvoiceDefinition2();

  public InvoiceDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    // A null parameters object throws here, before any dependency is resolved.
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // The BalanceUseCase definition requests the same BalanceRepository type, so both objects
    // share one repository if it is registered as a single.
    return new UsersBalanceHolder(
        (BalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null));
  }
}
