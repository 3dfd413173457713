/*
 * Koin definition that constructs a BalanceUseCase from the BalanceRepository resolved from the
 * receiver scope.
 */
package app.di;

import app.data.repository.BalanceRepository;
import app.domain.auth.BalanceUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileDefinition2 extends Lambda implements Function2 {
  public static final ProfileDefinition2 INSTANCE = new ProfileDefinition2();

  public ProfileDefinition2() {
    // Arity 2 matches the scope receiver and the parameters that invoke takes.
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // The UsersBalanceHolder definition requests the same BalanceRepository type; resolution uses
    // no qualifier and no parameters, and every call makes a new use case.
    return new BalanceUseCase(
        (BalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null));
  }
}
