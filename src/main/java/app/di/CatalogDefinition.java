/*
 * Koin definition that creates a ScanCameraViewModel from a VehicleLookup and a
 * VehicleScanUseCase, both resolved from the receiver scope.
 */
package app.di;

import app.domain.auth.VehicleLookup;
import app.domain.auth.VehicleScanUseCase;
import app.scan.camera.ScanCameraViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CatalogDefinition extends Lambda implements Function2 {
  public static final CatalogDefinition INSTANCE = new CatalogDefinition();

  public CatalogDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Arguments resolve left to right, VehicleLookup first, and must follow the constructor's
    // order; the NumPadViewModel definition requests the same two types in the same order.
    return new ScanCameraViewModel(
        (VehicleLookup) scope.get(Reflection.getOrCreateKotlinClass(VehicleLookup.class), null, null),
        (VehicleScanUseCase) scope.get(Reflection.getOrCreateKotlinClass(VehicleScanUseCase.class), null, null));
  }
}
