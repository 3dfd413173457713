package app.di;

import app.domain.auth.BalanceUseCase;
import app.domain.auth.ContextUseCase;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.UsersBalanceHolder;
import app.recharge.payment.RechargeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton that gathers nine dependencies for RechargeViewModel.
 */
public final class ScreenPresenterFactory extends Lambda implements Function2 {
    public static final ScreenPresenterFactory INSTANCE = new ScreenPresenterFactory();

    public ScreenPresenterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Lookups run in one order and the constructor takes another. paymentMethodProvider and
        // paymentMethodsHolder are fetched sixth and seventh but passed fourth and fifth. The two
        // icon mappers are fetched fourth and fifth but passed sixth and seventh. Keep the call's
        // positions in line with the constructor's parameters, not with this list.
        BalanceUseCase balanceUseCase = (BalanceUseCase) receiver.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
        UsersBalanceHolder usersBalanceHolder = (UsersBalanceHolder) receiver.get(Reflection.getOrCreateKotlinClass(UsersBalanceHolder.class), null, null);
        PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) receiver.get(Reflection.getOrCreateKotlinClass(PaymentMethodsInteractor.class), null, null);
        PaymentCardIconMapper paymentCardIconMapper = (PaymentCardIconMapper) receiver.get(Reflection.getOrCreateKotlinClass(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper paymentSystemIconMapper = (PaymentSystemIconMapper) receiver.get(Reflection.getOrCreateKotlinClass(PaymentSystemIconMapper.class), null, null);
        PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) receiver.get(Reflection.getOrCreateKotlinClass(PaymentMethodProvider.class), null, null);
        PaymentMethodsHolder paymentMethodsHolder = (PaymentMethodsHolder) receiver.get(Reflection.getOrCreateKotlinClass(PaymentMethodsHolder.class), null, null);
        ContextUseCase contextUseCase = (ContextUseCase) receiver.get(Reflection.getOrCreateKotlinClass(ContextUseCase.class), null, null);
        PaymentCardLabelFormatter paymentCardLabelFormatter = (PaymentCardLabelFormatter) receiver.get(Reflection.getOrCreateKotlinClass(PaymentCardLabelFormatter.class), null, null);
        return new RechargeViewModel(balanceUseCase, usersBalanceHolder, paymentMethodsInteractor, paymentMethodProvider, paymentMethodsHolder, paymentCardIconMapper, paymentSystemIconMapper, contextUseCase, paymentCardLabelFormatter);
    }
}
