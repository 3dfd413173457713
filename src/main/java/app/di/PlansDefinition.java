/*
 * Koin definition that builds a NumPadViewModel from a VehicleLookup and a VehicleScanUseCase
 * resolved from the receiver scope.
 */
package app.di;

import app.domain.auth.VehicleLookup;
import app.domain.auth.VehicleScanUseCase;
import app.scan.numpad.NumPadViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlansDefinition extends Lambda implements Function2 {
  public static final PlansDefinition INSTANCE = new PlansDefinition();

  public PlansDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // These are the same two dependencies, in the same order, that the ScanCameraViewModel
    // definition requests; each is looked up by type with no qualifier or parameters and must
    // match the constructor's argument order.
    return new NumPadViewModel(
        (VehicleLookup) scope.get(Reflection.getOrCreateKotlinClass(VehicleLookup.class), null, null),
        (VehicleScanUseCase) scope.get(Reflection.getOrCreateKotlinClass(VehicleScanUseCase.class), null, null));
  }
}
