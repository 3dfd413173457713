/*
 * Creates a PaymentSystemIconMapper for Koin without touching the scope: both inputs are only
 * null-checked, then the no-argument constructor runs.
 */
package app.di;

import app.domain.auth.PaymentSystemIconMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PaymentSystemIconMapper, which takes no dependencies.
 */
public final class PaymentSystemIconMapperDefinition extends Lambda<PaymentSystemIconMapper> implements Function2<Scope, DefinitionParameters, PaymentSystemIconMapper> {
    /**
     * One stateless instance is enough, since invoke reads no fields.
     */
    public static final PaymentSystemIconMapperDefinition INSTANCE = new PaymentSystemIconMapperDefinition();

    public PaymentSystemIconMapperDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public PaymentSystemIconMapper invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // No lookup happens, so this definition cannot fail on a missing binding.
        return new PaymentSystemIconMapper();
    }
}
