/*
 * Koin definition function whose invoke takes the Scope receiver and the DefinitionParameters,
 * rejects null for either, and returns a new object on each call.
 */
package app.di;

import android.content.Context;
import app.bluetooth.BluetoothStateSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a BluetoothStateSource on the Android Context requested from the receiver scope.
 */
public final class ParserDefinition extends Lambda implements Function2 {
  public static final ParserDefinition INSTANCE = new ParserDefinition();

  public ParserDefinition() {
    // Lambda arity 2, matching the receiver and parameter arguments of invoke.
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    // The null checks come first, so scope.get never runs on a null receiver.
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    return new BluetoothStateSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }
}
