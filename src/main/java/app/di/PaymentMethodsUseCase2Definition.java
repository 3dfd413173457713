/*
 * Acts as a Koin factory function for PaymentMethodsUseCase2, building it around the
 * PaymentRepository the calling scope resolves. Nothing from the definition parameters reaches the
 * result.
 */
package app.di;

import app.data.repository.PaymentRepository;
import app.domain.auth.PaymentMethodsUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PaymentMethodsUseCase2 over the PaymentRepository requested from the receiver scope.
 */
public final class PaymentMethodsUseCase2Definition extends Lambda<PaymentMethodsUseCase2> implements Function2<Scope, DefinitionParameters, PaymentMethodsUseCase2> {
    public static final PaymentMethodsUseCase2Definition INSTANCE = new PaymentMethodsUseCase2Definition();

    public PaymentMethodsUseCase2Definition() {
        // Arity 2 records the scope and parameters inputs that Function2 declares.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public PaymentMethodsUseCase2 invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // An unbound PaymentRepository makes the lookup throw, so no use case is returned
        // half-built; the cast narrows the untyped result of get.
        return new PaymentMethodsUseCase2((PaymentRepository) $receiver.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
