/*
 * Koin definition that creates a DurationFormatter bound to the Android Context resolved from the
 * receiver scope.
 */
package app.di;

import android.content.Context;
import app.domain.auth.DurationFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DeviceDefinition2 extends Lambda implements Function2 {
  public static final DeviceDefinition2 INSTANCE = new DeviceDefinition2();

  public DeviceDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Context is looked up by its class with no qualifier, so whichever Context is registered
    // unqualified is passed in; several other definitions in this package make the same lookup.
    return new DurationFormatter(
        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }
}
