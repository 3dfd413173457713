/*
 * Koin definition that builds a VehicleSelectionHolder around the VehicleRepository resolved from
 * the receiver scope.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehicleSelectionHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProductDefinition extends Lambda implements Function2 {
  public static final ProductDefinition INSTANCE = new ProductDefinition();

  public ProductDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Looks the repository up by type with no qualifier or parameters; the VehiclesInteractor
    // definition asks for the same type, so both get whatever the VehicleRepository registration
    // yields.
    return new VehicleSelectionHolder(
        (VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
  }
}
