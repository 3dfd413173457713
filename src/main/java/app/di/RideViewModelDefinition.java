package app.di;

import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.DurationFormatter;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.RideHolder;
import app.domain.auth.RideTrackingUseCase;
import app.domain.auth.RideUseCase;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;
import app.ride.light.RideViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds RideViewModel from eight values fetched one by one. Any failed cast stops construction
 * before later lookups run.
 */
public final class RideViewModelDefinition extends Lambda implements Function2 {
    public static final RideViewModelDefinition INSTANCE = new RideViewModelDefinition();

    public RideViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        RideUseCase rideUseCase = (RideUseCase) scope.get(Reflection.getOrCreateKotlinClass(RideUseCase.class), null, null);
        RideTrackingUseCase rideTrackingUseCase = (RideTrackingUseCase) scope.get(Reflection.getOrCreateKotlinClass(RideTrackingUseCase.class), null, null);
        RideHolder rideHolder = (RideHolder) scope.get(Reflection.getOrCreateKotlinClass(RideHolder.class), null, null);
        DurationFormatter durationFormatter = (DurationFormatter) scope.get(Reflection.getOrCreateKotlinClass(DurationFormatter.class), null, null);
        ProfileInteractor profileInteractor = (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
        BluetoothStatusUseCase bluetoothStatusUseCase = (BluetoothStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(BluetoothStatusUseCase.class), null, null);
        VehicleHolder vehicleHolder = (VehicleHolder) scope.get(Reflection.getOrCreateKotlinClass(VehicleHolder.class), null, null);
        VehicleInfoHolder vehicleInfoHolder = (VehicleInfoHolder) scope.get(Reflection.getOrCreateKotlinClass(VehicleInfoHolder.class), null, null);
        // The constructor order differs from the lookup order: rideTrackingUseCase comes first,
        // bluetoothStatusUseCase precedes durationFormatter, and vehicleInfoHolder precedes
        // vehicleHolder.
        return new RideViewModel(rideTrackingUseCase, rideUseCase, rideHolder, bluetoothStatusUseCase, durationFormatter, profileInteractor, vehicleInfoHolder, vehicleHolder);
    }
}
