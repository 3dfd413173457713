package app.di;

import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.ContextServiceUseCase;
import app.domain.auth.DurationFormatter;
import app.domain.auth.PlaceholderHolder;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.SubscriptionInteractor;
import app.domain.auth.SubscriptionTitleFormatter;
import app.domain.auth.TimeStringResourceProvider;
import app.domain.auth.VehicleDetailsHolder;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;
import app.domain.auth.VehicleStatusProvider;
import app.rent.start.StartRentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Produces a StartRentViewModel from twelve dependencies, all taken from scope by class. The
 * arguments parameter supplies none of them.
 */
public final class CompositeUseCaseFactory extends Lambda implements Function2 {
    public static final CompositeUseCaseFactory INSTANCE = new CompositeUseCaseFactory();

    public CompositeUseCaseFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies are resolved in this order, which differs from the constructor's argument order
        VehicleDetailsHolder vehicleDetailsHolder = (VehicleDetailsHolder) scope.get(Reflection.getOrCreateKotlinClass(VehicleDetailsHolder.class), null, null);
        SubscriptionInteractor subscriptionInteractor = (SubscriptionInteractor) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionInteractor.class), null, null);
        PlaceholderHolder placeholderHolder = (PlaceholderHolder) scope.get(Reflection.getOrCreateKotlinClass(PlaceholderHolder.class), null, null);
        TimeStringResourceProvider timeStringResourceProvider = (TimeStringResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeStringResourceProvider.class), null, null);
        DurationFormatter durationFormatter = (DurationFormatter) scope.get(Reflection.getOrCreateKotlinClass(DurationFormatter.class), null, null);
        VehicleStatusProvider vehicleStatusProvider = (VehicleStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(VehicleStatusProvider.class), null, null);
        ProfileInteractor profileInteractor = (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
        SubscriptionTitleFormatter subscriptionTitleFormatter = (SubscriptionTitleFormatter) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionTitleFormatter.class), null, null);
        // ContextServiceUseCase and BluetoothStatusUseCase are looked up ninth and tenth but
        // passed tenth and seventh. Inlining these locals into the constructor call would make the
        // lookups follow argument order instead.
        ContextServiceUseCase contextServiceUseCase = (ContextServiceUseCase) scope.get(Reflection.getOrCreateKotlinClass(ContextServiceUseCase.class), null, null);
        BluetoothStatusUseCase bluetoothStatusUseCase = (BluetoothStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(BluetoothStatusUseCase.class), null, null);
        VehicleInfoHolder vehicleInfoHolder = (VehicleInfoHolder) scope.get(Reflection.getOrCreateKotlinClass(VehicleInfoHolder.class), null, null);
        VehicleHolder vehicleHolder = (VehicleHolder) scope.get(Reflection.getOrCreateKotlinClass(VehicleHolder.class), null, null);
        // Arguments are positional. bluetoothStatusUseCase goes seventh, before profileInteractor,
        // subscriptionTitleFormatter and contextServiceUseCase, so moving a local here changes
        // which parameter receives it.
        return new StartRentViewModel(vehicleDetailsHolder, subscriptionInteractor, placeholderHolder, timeStringResourceProvider, durationFormatter, vehicleStatusProvider, bluetoothStatusUseCase, profileInteractor, subscriptionTitleFormatter, contextServiceUseCase, vehicleInfoHolder, vehicleHolder);
    }
}
