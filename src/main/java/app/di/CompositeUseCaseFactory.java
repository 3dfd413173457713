/*
 * Assembles a StartRentViewModel from twelve values, each fetched from the scope with scope.b by
 * its class key, then passed to the constructor positionally. Every call creates a new view model.
 * Whatever scope.b returns for a key is handed on unchanged, so whether these dependencies are
 * shared with other objects depends only on the scope. The parameters object is never read beyond
 * the i.e calls.
 */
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
import i0.x.b.p;
import i0.x.c.i;
import i0.x.c.k;
import i0.x.c.u;
import u0.b.c.o.a;

public final class CompositeUseCaseFactory extends k implements p {
    public static final CompositeUseCaseFactory INSTANCE = new CompositeUseCaseFactory();

    public CompositeUseCaseFactory() {
        super(2);
    }

    @Override // i0.x.b.p
    public Object s(Object receiver, Object arguments) {
        a scope = (a) receiver;
        u0.b.c.l.a parameters = (u0.b.c.l.a) arguments;
        i.e(scope, "$receiver");
        i.e(parameters, "it");
        // Dependencies are resolved in this order, which differs from the constructor's argument order
        VehicleDetailsHolder vehicleDetailsHolder = (VehicleDetailsHolder) scope.b(u.a(VehicleDetailsHolder.class), null, null);
        // Each lookup is cast to its declared type, so a scope that returns the wrong kind of
        // object for a key fails here with ClassCastException, before the constructor runs.
        SubscriptionInteractor subscriptionInteractor = (SubscriptionInteractor) scope.b(u.a(SubscriptionInteractor.class), null, null);
        PlaceholderHolder placeholderHolder = (PlaceholderHolder) scope.b(u.a(PlaceholderHolder.class), null, null);
        TimeStringResourceProvider timeStringResourceProvider = (TimeStringResourceProvider) scope.b(u.a(TimeStringResourceProvider.class), null, null);
        DurationFormatter durationFormatter = (DurationFormatter) scope.b(u.a(DurationFormatter.class), null, null);
        VehicleStatusProvider vehicleStatusProvider = (VehicleStatusProvider) scope.b(u.a(VehicleStatusProvider.class), null, null);
        ProfileInteractor profileInteractor = (ProfileInteractor) scope.b(u.a(ProfileInteractor.class), null, null);
        SubscriptionTitleFormatter subscriptionTitleFormatter = (SubscriptionTitleFormatter) scope.b(u.a(SubscriptionTitleFormatter.class), null, null);
        ContextServiceUseCase contextServiceUseCase = (ContextServiceUseCase) scope.b(u.a(ContextServiceUseCase.class), null, null);
        // BluetoothStatusUseCase is resolved tenth but passed seventh, between
        // vehicleStatusProvider and profileInteractor; profileInteractor,
        // subscriptionTitleFormatter and contextServiceUseCase therefore each sit one place later
        // in the call than in the lookups.
        BluetoothStatusUseCase bluetoothStatusUseCase = (BluetoothStatusUseCase) scope.b(u.a(BluetoothStatusUseCase.class), null, null);
        // The last two lookups, VehicleInfoHolder and VehicleHolder, keep the same positions
        // (eleventh and twelfth) in both the lookups and the constructor call.
        VehicleInfoHolder vehicleInfoHolder = (VehicleInfoHolder) scope.b(u.a(VehicleInfoHolder.class), null, null);
        VehicleHolder vehicleHolder = (VehicleHolder) scope.b(u.a(VehicleHolder.class), null, null);
        // If any of the twelve scope.b calls throws, the exception leaves s and no
        // StartRentViewModel is created; values already fetched are simply dropped.
        return new StartRentViewModel(vehicleDetailsHolder, subscriptionInteractor, placeholderHolder, timeStringResourceProvider, durationFormatter, vehicleStatusProvider, bluetoothStatusUseCase, profileInteractor, subscriptionTitleFormatter, contextServiceUseCase, vehicleInfoHolder, vehicleHolder);
    }
}
