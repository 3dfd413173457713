/*
 * Koin definition that builds a MenuViewModel from four dependencies resolved from the receiver
 * scope: ProfileInteractor, MenuHolder, UsersUseCase and UsersBalanceSummaryHolder.
 */
package app.di;

import app.domain.auth.MenuHolder;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.UsersBalanceSummaryHolder;
import app.domain.auth.UsersUseCase;
import app.menu.MenuViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SubscriptionsDefinition extends Lambda implements Function2 {
  public static final SubscriptionsDefinition INSTANCE = new SubscriptionsDefinition();

  public SubscriptionsDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    DefinitionParameters params = (DefinitionParameters) parameters;
    // Both inputs are null-checked before any dependency is resolved.
    Intrinsics.checkParameterIsNotNull(scope, "$receiver");
    Intrinsics.checkParameterIsNotNull(params, "it");
    // Each argument is resolved inline, left to right in Java's evaluation order, by type with no
    // qualifier or parameters; if a lookup throws, no later lookups run and no view model is
    // built.
    return new MenuViewModel(
        (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null),
        (MenuHolder) scope.get(Reflection.getOrCreateKotlinClass(MenuHolder.class), null, null),
        (UsersUseCase) scope.get(Reflection.getOrCreateKotlinClass(UsersUseCase.class), null, null),
        (UsersBalanceSummaryHolder) scope.get(
            Reflection.getOrCreateKotlinClass(UsersBalanceSummaryHolder.class), null, null));
  }
}
