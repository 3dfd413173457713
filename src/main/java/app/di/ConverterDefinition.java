/*
 * Koin definition that builds a BluetoothStatusUseCase from a BadgeCountSource resolved from the
 * receiver scope.
 */
package app.di;

import app.domain.auth.BluetoothStatusUseCase;
import app.remote.api.BadgeCountSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConverterDefinition extends Lambda implements Function2 {
  public static final ConverterDefinition INSTANCE = new ConverterDefinition();

  public ConverterDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Resolution is by type only, with null qualifier and null parameters, so the BadgeCountSource
    // registered without a qualifier is the one injected; every invoke yields a fresh use case.
    return new BluetoothStatusUseCase(
        (BadgeCountSource) scope.get(Reflection.getOrCreateKotlinClass(BadgeCountSource.class), null, null));
  }
}
