/*
 * Assembles a RideViewModel from eight collaborators covering ride state and tracking, Bluetooth
 * status, duration formatting, the profile and vehicle data, each fetched through scope.b and cast
 * to its type.
 */
package app.di;

import app.domain.auth.BluetoothStatusUseCase;
import app.domain.auth.DurationFormatter;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.RideHolder;
import app.domain.auth.RideTrackingUseCase;
import app.domain.usecase.RideUseCase;
import app.domain.auth.VehicleHolder;
import app.domain.auth.VehicleInfoHolder;
import app.ride.light.RideViewModel;
import i0.x.c.i;
import i0.x.c.u;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import u0.b.c.o.a;

public final class RideViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class keeps no fields, so this single instance serves all calls.
     */
    public static final RideViewModelDefinition INSTANCE = new RideViewModelDefinition();

    public RideViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        a scope = (a) p1;
        u0.b.c.l.a parameters = (u0.b.c.l.a) p2;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // The eight lookups run in the written order; a failed cast stops at that line, so the
        // remaining lookups are never made and no view model is built.
        RideUseCase rideUseCase = (RideUseCase) scope.b(u.a(RideUseCase.class), null, null);
        RideTrackingUseCase rideTrackingUseCase = (RideTrackingUseCase) scope.b(u.a(RideTrackingUseCase.class), null, null);
        RideHolder rideHolder = (RideHolder) scope.b(u.a(RideHolder.class), null, null);
        DurationFormatter durationFormatter = (DurationFormatter) scope.b(u.a(DurationFormatter.class), null, null);
        ProfileInteractor profileInteractor = (ProfileInteractor) scope.b(u.a(ProfileInteractor.class), null, null);
        BluetoothStatusUseCase bluetoothStatusUseCase = (BluetoothStatusUseCase) scope.b(u.a(BluetoothStatusUseCase.class), null, null);
        VehicleHolder vehicleHolder = (VehicleHolder) scope.b(u.a(VehicleHolder.class), null, null);
        VehicleInfoHolder vehicleInfoHolder = (VehicleInfoHolder) scope.b(u.a(VehicleInfoHolder.class), null, null);
        // Constructor order is not fetch order: the tracking use case comes before the ride use
        // case, Bluetooth status before the formatter and profile interactor, and vehicle info
        // before the vehicle holder, so match this list when adding parameters.
        return new RideViewModel(rideTrackingUseCase, rideUseCase, rideHolder, bluetoothStatusUseCase, durationFormatter, profileInteractor, vehicleInfoHolder, vehicleHolder);
    }
}
