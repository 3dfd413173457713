package app.di;

import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodsUseCase2;
import app.domain.auth.PaymentSystemIconMapper;
import app.recharge.payment.cards.PaymentCardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Factory for [PaymentCardsViewModel] instances.
 */
public final class PaymentCardsViewModelDefinition extends Lambda implements Function2 {

    public static final PaymentCardsViewModelDefinition INSTANCE = new PaymentCardsViewModelDefinition();

    public PaymentCardsViewModelDefinition() {
        super(2);
    }

    /**
     * Each call builds a new PaymentCardsViewModel from six dependencies, each resolved by class
     * from the receiver.
     */
    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        Scope receiver = (Scope) receiverObject;
        DefinitionParameters it = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        PaymentMethodsInteractor paymentMethodsInteractor =
                (PaymentMethodsInteractor) receiver.get(Reflection.getOrCreateKotlinClass(PaymentMethodsInteractor.class), null, null);
        PaymentMethodsUseCase2 paymentMethodsUseCase =
                (PaymentMethodsUseCase2) receiver.get(Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase2.class), null, null);
        PaymentMethodsHolder paymentMethodsHolder =
                (PaymentMethodsHolder) receiver.get(Reflection.getOrCreateKotlinClass(PaymentMethodsHolder.class), null, null);
        PaymentCardIconMapper paymentCardIconMapper =
                (PaymentCardIconMapper) receiver.get(Reflection.getOrCreateKotlinClass(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper paymentSystemIconMapper =
                (PaymentSystemIconMapper) receiver.get(Reflection.getOrCreateKotlinClass(PaymentSystemIconMapper.class), null, null);
        PaymentCardLabelFormatter paymentCardLabelFormatter =
                (PaymentCardLabelFormatter) receiver.get(Reflection.getOrCreateKotlinClass(PaymentCardLabelFormatter.class), null, null);
        // Arguments go by position, in lookup order: the use case second, the holder third, the
        // two icon mappers fourth and fifth and the formatter last.
        return new PaymentCardsViewModel(paymentMethodsInteractor,
                paymentMethodsUseCase,
                paymentMethodsHolder,
                paymentCardIconMapper,
                paymentSystemIconMapper,
                paymentCardLabelFormatter);
    }
}
