/*
 * Koin definition that builds a SubscriptionTitleFormatter from the Android Context and a
 * TimeStringResourceProvider, both resolved from the receiver scope.
 */
package app.di;

import android.content.Context;
import app.domain.auth.SubscriptionTitleFormatter;
import app.domain.auth.TimeStringResourceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StorageDefinition2 extends Lambda implements Function2 {
  public static final StorageDefinition2 INSTANCE = new StorageDefinition2();

  public StorageDefinition2() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Context is resolved before TimeStringResourceProvider, and another definition here builds
    // that provider from a Context, so both arguments may trace back to the same registered
    // Context.
    return new SubscriptionTitleFormatter(
        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
        (TimeStringResourceProvider) scope.get(
            Reflection.getOrCreateKotlinClass(TimeStringResourceProvider.class), null, null));
  }
}
