package app.di;

import app.api.PenaltyApi;
import app.data.remote.PenaltiesDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new PenaltiesDataSource over the PenaltyApi from scope.get; the
 * parameters are cast but unused.
 */
public final class TokenDefinition extends Lambda implements Function2 {
    public static final TokenDefinition INSTANCE = new TokenDefinition();

    public TokenDefinition() {
        super(2);
    }

    @Override
    public final PenaltiesDataSource invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PenaltiesDataSource((PenaltyApi) scope.get(Reflection.getOrCreateKotlinClass(PenaltyApi.class), null, null));
    }
}
