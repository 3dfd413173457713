/*
 * Serves as a Koin definition body: each call pulls a PaymentRepository out of the resolving scope
 * and hands it to a fresh PaymentMethodsSummaryHolder. The definition parameters are null-checked
 * but never read.
 */
package app.di;

import app.data.repository.PaymentRepository;
import app.domain.auth.PaymentMethodsSummaryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PaymentMethodsSummaryHolder over the PaymentRepository requested from the receiver scope.
 */
public final class PaymentMethodsSummaryHolderDefinition extends Lambda<PaymentMethodsSummaryHolder> implements Function2<Scope, DefinitionParameters, PaymentMethodsSummaryHolder> {
    /**
     * Carries no state, so this single instance can back every registration and call.
     */
    public static final PaymentMethodsSummaryHolderDefinition INSTANCE = new PaymentMethodsSummaryHolderDefinition();

    public PaymentMethodsSummaryHolderDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public PaymentMethodsSummaryHolder invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes no qualifier and no parameters, so only the unqualified
        // PaymentRepository binding is used; if none exists, Koin throws before any holder is
        // made.
        return new PaymentMethodsSummaryHolder((PaymentRepository) $receiver.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
