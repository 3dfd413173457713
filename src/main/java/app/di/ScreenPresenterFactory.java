/*
 * Builds a RechargeViewModel from nine dependencies after i.e is called on both arguments. Each
 * dependency is fetched by passing its class through u.a to receiver.b with two nulls, stored in a
 * named local, then handed to the constructor. INSTANCE is the one shared factory, and each call
 * to s makes a new view model.
 */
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
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;

public final class ScreenPresenterFactory extends k implements p {
    public static final ScreenPresenterFactory INSTANCE = new ScreenPresenterFactory();

    public ScreenPresenterFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiverArg, Object paramsArg) {
        u0.b.c.o.a receiver = (u0.b.c.o.a) receiverArg;
        u0.b.c.l.a params = (u0.b.c.l.a) paramsArg;
        i.e(receiver, "$receiver");
        i.e(params, "it");
        // The lookups run one at a time in this order, so if one throws, none after it is made.
        BalanceUseCase balanceUseCase = (BalanceUseCase) receiver.b(u.a(BalanceUseCase.class), null, null);
        UsersBalanceHolder usersBalanceHolder = (UsersBalanceHolder) receiver.b(u.a(UsersBalanceHolder.class), null, null);
        PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) receiver.b(u.a(PaymentMethodsInteractor.class), null, null);
        PaymentCardIconMapper paymentCardIconMapper = (PaymentCardIconMapper) receiver.b(u.a(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper paymentSystemIconMapper = (PaymentSystemIconMapper) receiver.b(u.a(PaymentSystemIconMapper.class), null, null);
        PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) receiver.b(u.a(PaymentMethodProvider.class), null, null);
        PaymentMethodsHolder paymentMethodsHolder = (PaymentMethodsHolder) receiver.b(u.a(PaymentMethodsHolder.class), null, null);
        ContextUseCase contextUseCase = (ContextUseCase) receiver.b(u.a(ContextUseCase.class), null, null);
        PaymentCardLabelFormatter paymentCardLabelFormatter = (PaymentCardLabelFormatter) receiver.b(u.a(PaymentCardLabelFormatter.class), null, null);
        // Constructor order differs from lookup order: paymentMethodProvider and
        // paymentMethodsHolder come right after the interactor, ahead of the two icon mappers.
        // Keep the locals when editing rather than inlining the calls.
        return new RechargeViewModel(balanceUseCase, usersBalanceHolder, paymentMethodsInteractor, paymentMethodProvider, paymentMethodsHolder, paymentCardIconMapper, paymentSystemIconMapper, contextUseCase, paymentCardLabelFormatter);
    }
}
