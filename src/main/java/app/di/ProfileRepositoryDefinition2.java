/*
 * Creates a BalanceRefreshUseCase for a Koin scope by fetching the BalanceRepository through
 * Scope.get with the class's Kotlin KClass, no qualifier and no parameter definition.
 */
package app.di;

import app.data.repository.BalanceRepository;
import app.domain.auth.BalanceRefreshUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileRepositoryDefinition2 extends Lambda implements Function2<Scope, DefinitionParameters, BalanceRefreshUseCase> {
    public static final ProfileRepositoryDefinition2 INSTANCE = new ProfileRepositoryDefinition2();

    public ProfileRepositoryDefinition2() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public BalanceRefreshUseCase invoke(Scope $receiver, DefinitionParameters it) {
        // checkParameterIsNotNull throws at once if either argument is null, before any lookup
        // happens.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The repository is the use case's only input, and a new use case is built on every call.
        BalanceRefreshUseCase balanceRefreshUseCase = (BalanceRefreshUseCase) new BalanceRefreshUseCase((BalanceRepository) $receiver.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null));

        return balanceRefreshUseCase;
    }

}
