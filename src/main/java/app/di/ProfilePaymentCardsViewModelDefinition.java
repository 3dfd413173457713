/*
 * Resolves seven collaborators from the Koin scope and passes them to a new PaymentCardsViewModel.
 * Unlike its siblings this definition implements the raw Function2, so invoke takes and returns
 * Object and casts its inputs itself; callers see the view model only as Object. The parameters
 * object is checked for null but not read.
 */
package app.di;

import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodsSummaryHolder;
import app.domain.auth.PaymentMethodsUseCase;
import app.domain.auth.PaymentMethodsUseCase2;
import app.domain.auth.PaymentSystemIconMapper;
import app.payments.coroutines.PaymentCardsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds PaymentCardsViewModel from seven values. The label formatter and card icon mapper come
 * from definitions in this package.
 */
public final class ProfilePaymentCardsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless; one shared instance serves each resolution.
     */
    public static final ProfilePaymentCardsViewModelDefinition INSTANCE = new ProfilePaymentCardsViewModelDefinition();

    public ProfilePaymentCardsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Koin calls this with the scope first and the parameters second; the casts rely on that
        // order, and a swapped argument would fail here with a ClassCastException.
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        // The names passed are the ones reported if either input is null.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in declaration order. Any failed cast stops construction before later
        // lookups.
        PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsInteractor.class), null, null);
        // Each lookup is unqualified and parameterless; a type with no registered definition makes
        // Koin throw, leaving the view model unbuilt.
        PaymentMethodsSummaryHolder summaryHolder = (PaymentMethodsSummaryHolder) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsSummaryHolder.class), null, null);
        PaymentMethodsUseCase paymentMethodsUseCase = (PaymentMethodsUseCase) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class), null, null);
        // The PaymentMethodsUseCase2 instance is held as initPaymentMethodUseCase and goes into
        // the fourth constructor slot.
        PaymentMethodsUseCase2 initPaymentMethodUseCase = (PaymentMethodsUseCase2) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase2.class), null, null);
        PaymentCardIconMapper cardIconMapper = (PaymentCardIconMapper) scope.get(Reflection.getOrCreateKotlinClass(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper systemIconMapper = (PaymentSystemIconMapper) scope.get(Reflection.getOrCreateKotlinClass(PaymentSystemIconMapper.class), null, null);
        PaymentCardLabelFormatter labelFormatter = (PaymentCardLabelFormatter) scope.get(Reflection.getOrCreateKotlinClass(PaymentCardLabelFormatter.class), null, null);
        // The constructor takes labelFormatter before systemIconMapper, the reverse of the lookup
        // order. Keep this order when editing.
        return new PaymentCardsViewModel(paymentMethodsInteractor, summaryHolder, paymentMethodsUseCase, initPaymentMethodUseCase, cardIconMapper, labelFormatter, systemIconMapper);
    }
}
