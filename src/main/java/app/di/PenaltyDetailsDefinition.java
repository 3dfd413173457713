/*
 * Builds a PenaltiesDetailsViewModel for Koin from a penalty model passed by the caller plus six
 * services from the scope. The penalty travels as a definition parameter, so callers must supply
 * it when they request the view model.
 */
package app.di;

import app.domain.auth.DateFormatter;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PenaltyUseCase;
import app.penalties.details.PenaltiesDetailsViewModel;
import by.solrivo.domain.models.PenaltyModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PenaltyDetailsDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance reused for every resolution.
     */
    public static final PenaltyDetailsDefinition INSTANCE = new PenaltyDetailsDefinition();

    public PenaltyDetailsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parameters = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The check label names the destructured parameter; a null parameters object fails here.
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The penalty is passed in as the first definition parameter
        PenaltyModel penaltyModel = parameters.component1();
        // Each service is resolved by class with no qualifier or parameters, so every one needs an
        // unqualified binding in this scope.
        PenaltyUseCase penaltyUseCase = (PenaltyUseCase) scope.get(Reflection.getOrCreateKotlinClass(PenaltyUseCase.class), null, null);
        DateFormatter dateFormatter = (DateFormatter) scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
        // The icon mapper is resolved third but passed last to the constructor; order of arguments
        // must follow the constructor, not these lookups.
        PaymentCardIconMapper paymentCardIconMapper = (PaymentCardIconMapper) scope.get(Reflection.getOrCreateKotlinClass(PaymentCardIconMapper.class), null, null);
        PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsInteractor.class), null, null);
        PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodProvider.class), null, null);
        PaymentMethodsHolder paymentMethodsHolder = (PaymentMethodsHolder) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsHolder.class), null, null);
        // Argument order is penalty, use case, formatter, interactor, provider, holder, icon
        // mapper; swapping same-typed slots would not compile, but moving the mapper back to third
        // would.
        return new PenaltiesDetailsViewModel(penaltyModel, penaltyUseCase, dateFormatter, paymentMethodsInteractor, paymentMethodProvider, paymentMethodsHolder, paymentCardIconMapper);
    }
}
