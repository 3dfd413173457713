/*
 * Koin definition that, after checking that the scope and parameters are non-null, returns a new
 * ScanBaseViewModel built with no dependencies.
 */
package app.di;

import app.scan.ScanBaseViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DataSourceDefinition2 extends Lambda implements Function2 {
  public static final DataSourceDefinition2 INSTANCE = new DataSourceDefinition2();

  /**
   * The Kotlin Lambda superclass records arity 2, matching the receiver-plus-parameters shape of
   * invoke.
   */
  public DataSourceDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    return new ScanBaseViewModel();
  }
}
