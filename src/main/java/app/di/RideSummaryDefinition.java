package app.di;

import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.RideStatusUseCase;
import app.domain.auth.PaymentCardLabelFormatter;
import app.paydebt.detail.PayDebtDetailViewModel;

import by.solrivo.domain.models.Rides;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds a new PayDebtDetailViewModel per call of invoke, combining the ride passed in the parameters
 * with seven objects from scope.get.
 */
public final class RideSummaryDefinition extends Lambda implements Function2 {
    public static final RideSummaryDefinition INSTANCE = new RideSummaryDefinition();

    public RideSummaryDefinition() {
        super(2);
    }

    @Override
    public final PayDebtDetailViewModel invoke(Object receiver, Object args) {
        // args is cast inline below; if the first parameter is not a Rides, the cast throws
        // ClassCastException before anything is fetched.
        Scope scope = (Scope) receiver;
        // The ride is taken from the definition parameters
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(args, "<name for destructuring parameter 0>");
        Rides rides = (Rides) ((DefinitionParameters) args).component1();
        PaymentCardIconMapper paymentCardIconMapper = (PaymentCardIconMapper) scope.get(Reflection.getOrCreateKotlinClass(PaymentCardIconMapper.class), null, null);
        PaymentSystemIconMapper paymentSystemIconMapper = (PaymentSystemIconMapper) scope.get(Reflection.getOrCreateKotlinClass(PaymentSystemIconMapper.class), null, null);
        PaymentMethodsInteractor paymentMethodsInteractor = (PaymentMethodsInteractor) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsInteractor.class), null, null);
        PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodProvider.class), null, null);
        PaymentMethodsHolder paymentMethodsHolder = (PaymentMethodsHolder) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodsHolder.class), null, null);
        RideStatusUseCase rideStatusUseCase = (RideStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(RideStatusUseCase.class), null, null);
        PaymentCardLabelFormatter paymentCardLabelFormatter = (PaymentCardLabelFormatter) scope.get(Reflection.getOrCreateKotlinClass(PaymentCardLabelFormatter.class), null, null);
        // Constructor order differs from the fetch order above: interactor, provider and holder
        // come before the two icon mappers, and the formatter before RideStatusUseCase.
        return new PayDebtDetailViewModel(rides, paymentMethodsInteractor, paymentMethodProvider, paymentMethodsHolder, paymentCardIconMapper, paymentSystemIconMapper, paymentCardLabelFormatter, rideStatusUseCase);
    }
}
