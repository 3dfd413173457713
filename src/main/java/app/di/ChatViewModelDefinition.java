/*
 * Builds a BalanceViewModel for Koin, pulling the balance holder and refresh use case from the
 * scope it is given.
 */
package app.di;

import app.domain.auth.BalanceRefreshUseCase;
import app.domain.auth.UsersBalanceSummaryHolder;
import app.wallet.balance.BalanceViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChatViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared instance; invoke keeps no fields, so one object serves every resolution.
     */
    public static final ChatViewModelDefinition INSTANCE = new ChatViewModelDefinition();

    public ChatViewModelDefinition() {
        // Arity 2 matches invoke's two arguments, the scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parameters = (DefinitionParameters) o1;
        // Throws if either argument is null, before any dependency is resolved.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each dependency is looked up by its Kotlin class with no qualifier and no parameters, so
        // each must be registered unqualified in this scope or the lookup fails.
        return new BalanceViewModel((UsersBalanceSummaryHolder) scope.get(Reflection.getOrCreateKotlinClass(UsersBalanceSummaryHolder.class), null, null), (BalanceRefreshUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceRefreshUseCase.class), null, null));
    }
}
