package app.di;

import app.domain.auth.PaymentMethodsHolder;
import app.data.repository.PaymentRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new PaymentMethodsHolder; RideSummaryDefinition asks scope.get for a
 * PaymentMethodsHolder when building PayDebtDetailViewModel.
 */
public final class CartDefinition extends Lambda implements Function2 {
    public static final CartDefinition INSTANCE = new CartDefinition();

    public CartDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodsHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PaymentMethodsHolder((PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
    }
}
