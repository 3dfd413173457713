package app.di;

import app.domain.auth.PaymentCardIconMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Has no dependencies. PaymentCardsViewModelDefinition requests the mapper this returns.
 */
public final class PaymentCardIconMapperDefinition extends Lambda implements Function2 {
    public static final PaymentCardIconMapperDefinition INSTANCE = new PaymentCardIconMapperDefinition();

    public PaymentCardIconMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invocation creates a new mapper.
        return new PaymentCardIconMapper();
    }
}
