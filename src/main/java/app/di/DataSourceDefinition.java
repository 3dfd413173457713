package app.di;

import app.domain.auth.PaymentMethodsInteractor;
import app.data.repository.PaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new PaymentMethodsInteractor over the PaymentRepository from scope.get; a
 * receiver or argument of another type throws ClassCastException first.
 */
public final class DataSourceDefinition extends Lambda implements Function2 {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodsInteractor invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PaymentMethodsInteractor((PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
