package app.di;

import app.data.remote.PaymentMethodsDataSource;
import app.api.PaymentMethodApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Holds no fields, so the single shared INSTANCE can serve every call.
 */
public final class PaymentMethodsDataSourceDefinition extends Lambda implements Function2 {
    public static final PaymentMethodsDataSourceDefinition INSTANCE = new PaymentMethodsDataSourceDefinition();

    public PaymentMethodsDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The value returned for PaymentMethodApi.class must be a PaymentMethodApi, or this cast
        // throws ClassCastException.
        return new PaymentMethodsDataSource((PaymentMethodApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodApi.class), null, null));
    }
}
