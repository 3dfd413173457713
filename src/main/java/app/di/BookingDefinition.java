package app.di;

import app.domain.auth.PaymentMethodProvider;
import app.data.repository.PaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new PaymentMethodProvider; DataSourceDefinition and CartDefinition also
 * build on the PaymentRepository from scope.get.
 */
public final class BookingDefinition extends Lambda implements Function2 {
    public static final BookingDefinition INSTANCE = new BookingDefinition();

    public BookingDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodProvider invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PaymentMethodProvider((PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
