/*
 * Koin definition that builds a RideReceiptHolder around the RideRepository resolved from the
 * receiver scope.
 */
package app.di;

import app.data.repository.RideRepository;
import app.domain.auth.RideReceiptHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BalanceDefinition extends Lambda implements Function2 {
  public static final BalanceDefinition INSTANCE = new BalanceDefinition();

  public BalanceDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // The repository is fetched with no qualifier and no parameters, so the unqualified
    // RideRepository registration supplies it; a new holder is constructed on every call.
    return new RideReceiptHolder(
        (RideRepository) scope.get(Reflection.getOrCreateKotlinClass(RideRepository.class), null, null));
  }
}
