/*
 * Produces a PaymentMethodsUseCase for Koin by resolving PaymentRepository from the scope it is
 * invoked on; the same repository type also feeds the summary holder and PaymentMethodsUseCase2
 * definitions in this package.
 */
package app.di;

import app.data.repository.PaymentRepository;
import app.domain.auth.PaymentMethodsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PaymentMethodsUseCase over the PaymentRepository requested from the receiver scope.
 */
public final class PaymentMethodsUseCaseDefinition extends Lambda<PaymentMethodsUseCase> implements Function2<Scope, DefinitionParameters, PaymentMethodsUseCase> {
    public static final PaymentMethodsUseCaseDefinition INSTANCE = new PaymentMethodsUseCaseDefinition();

    public PaymentMethodsUseCaseDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public PaymentMethodsUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whether each call gets a new repository or a shared one depends on how PaymentRepository
        // is registered, not on this lookup.
        return new PaymentMethodsUseCase((PaymentRepository) $receiver.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
