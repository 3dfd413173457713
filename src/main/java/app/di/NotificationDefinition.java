/*
 * Koin definition that builds a VehiclesInteractor over the VehicleRepository resolved from the
 * receiver scope.
 */
package app.di;

import app.data.repository.VehicleRepository;
import app.domain.auth.VehiclesInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NotificationDefinition extends Lambda implements Function2 {
  public static final NotificationDefinition INSTANCE = new NotificationDefinition();

  public NotificationDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // The VehicleSelectionHolder definition also requests VehicleRepository, so a change to how it
    // is registered affects both; the lookup here uses no qualifier and no parameters.
    return new VehiclesInteractor(
        (VehicleRepository) scope.get(Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, null));
  }
}
