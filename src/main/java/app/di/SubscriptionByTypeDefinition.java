/*
 * Koin definition that builds a BuySubscriptionViewModel from a SubscriptionByTypeItem supplied by
 * the caller and eight dependencies resolved from the receiver scope. Each dependency is fetched
 * into a local first, and then all of them are passed to the constructor in the constructor's own
 * order.
 */
package app.di;

import app.domain.auth.ContextProviderUseCase;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.SubscriptionHolder;
import app.subscription.buy.BuySubscriptionViewModel;
import by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.SubscriptionByTypeItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionByTypeDefinition extends Lambda implements Function2 {
  public static final SubscriptionByTypeDefinition INSTANCE = new SubscriptionByTypeDefinition();

  public SubscriptionByTypeDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    // The parameters are destructured, so a null parameters object throws here; the label is the
    // name the failure message reports.
    Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
    // The requester must pass a SubscriptionByTypeItem as the first definition parameter; any
    // other type fails this cast, and a null is passed on unchanged.
    SubscriptionByTypeItem param = (SubscriptionByTypeItem) ((DefinitionParameters) parameters).component1();
    // Dependencies are resolved in this statement order, so any side effects of creating them
    // follow it and not the constructor's argument order.
    PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) scope.get(
        Reflection.getOrCreateKotlinClass(PaymentMethodsInteractor.class), null, null);
    PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) scope.get(
        Reflection.getOrCreateKotlinClass(PaymentMethodProvider.class), null, null);
    PaymentMethodsHolder paymentMethodsHolder = (PaymentMethodsHolder) scope.get(
        Reflection.getOrCreateKotlinClass(PaymentMethodsHolder.class), null, null);
    PaymentCardIconMapper paymentCardIconMapper = (PaymentCardIconMapper) scope.get(
        Reflection.getOrCreateKotlinClass(PaymentCardIconMapper.class), null, null);
    PaymentSystemIconMapper paymentSystemIconMapper = (PaymentSystemIconMapper) scope.get(
        Reflection.getOrCreateKotlinClass(PaymentSystemIconMapper.class), null, null);
    SubscriptionHolder subscriptionHolder = (SubscriptionHolder) scope.get(
        Reflection.getOrCreateKotlinClass(SubscriptionHolder.class), null, null);
    ContextProviderUseCase contextProviderUseCase = (ContextProviderUseCase) scope.get(
        Reflection.getOrCreateKotlinClass(ContextProviderUseCase.class), null, null);
    PaymentCardLabelFormatter paymentCardLabelFormatter = (PaymentCardLabelFormatter) scope.get(
        Reflection.getOrCreateKotlinClass(PaymentCardLabelFormatter.class), null, null);
    // The argument order differs from the resolution order: PaymentCardLabelFormatter comes before
    // SubscriptionHolder and ContextProviderUseCase here. The constructor's parameter order is
    // what this list must match.
    return new BuySubscriptionViewModel(param,
        paymentMethodsInteractor,
        paymentMethodProvider,
        paymentMethodsHolder,
        paymentCardIconMapper,
        paymentSystemIconMapper,
        paymentCardLabelFormatter,
        subscriptionHolder,
        contextProviderUseCase);
  }
}
