package app.di;

import app.data.remote.UserBalanceDataSourceImpl;
import app.api.BalanceApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless factory returning the Impl class for balance data.
 */
public final class UserBalanceDataSourceDefinition extends Lambda implements Function2 {
    public static final UserBalanceDataSourceDefinition INSTANCE = new UserBalanceDataSourceDefinition();

    public UserBalanceDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BalanceApiDefinition produces the BalanceApi type requested here, so a wrong type fails
        // this cast.
        return new UserBalanceDataSourceImpl((BalanceApi) scope.get(Reflection.getOrCreateKotlinClass(BalanceApi.class), null, null));
    }
}
