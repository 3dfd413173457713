package app.di;

import app.domain.auth.AreaMapper;
import app.domain.auth.AreasInteractor;
import app.domain.auth.DurationFormatter;
import app.domain.auth.PenaltyHolder;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.RideHistoryHolder;
import app.domain.auth.RideHistoryUseCase;
import app.domain.auth.RideInteractor;
import app.domain.auth.RideReceiptHolder;
import app.domain.auth.RideSummaryHolder;
import app.domain.auth.RideUseCase;
import app.domain.auth.RideUseCase2;
import app.domain.auth.UsersUseCase;
import app.domain.auth.VehicleLookup;
import app.domain.auth.VehicleSelectionHolder;
import app.domain.auth.VehiclesCountHolder;
import app.domain.auth.VehiclesInteractor;
import app.domain.auth.VehiclesListHolder;
import app.domain.auth.VehiclesStatusHolder;
import app.domain.auth.VehiclesUseCase;
import app.domain.auth.VehiclesUseCase2;
import app.domain.auth.VehiclesViewModel;
import app.map.coroutines.RideMapViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a RideMapViewModel from 22 values requested from the receiver scope. All of them are
 * requested before construction, so if any request throws, no view model is created.
 */
public final class ViewModelAggregateDefinition extends Lambda<RideMapViewModel> implements Function2<Scope, DefinitionParameters, RideMapViewModel> {
    public static final ViewModelAggregateDefinition INSTANCE = new ViewModelAggregateDefinition();

    public ViewModelAggregateDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public RideMapViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // dependencies are resolved in this order, which differs from the constructor order
        ProfileInteractor profileInteractor = (ProfileInteractor) $receiver.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
        VehiclesUseCase2 vehiclesUseCase2 = (VehiclesUseCase2) $receiver.get(Reflection.getOrCreateKotlinClass(VehiclesUseCase2.class), null, null);
        VehiclesCountHolder vehiclesCountHolder = (VehiclesCountHolder) $receiver.get(Reflection.getOrCreateKotlinClass(VehiclesCountHolder.class), null, null);
        // A VehiclesViewModel is itself requested from the scope and injected as an ordinary
        // dependency.
        VehiclesViewModel vehiclesViewModel = (VehiclesViewModel) $receiver.get(Reflection.getOrCreateKotlinClass(VehiclesViewModel.class), null, null);
        VehicleSelectionHolder vehicleSelectionHolder = (VehicleSelectionHolder) $receiver.get(Reflection.getOrCreateKotlinClass(VehicleSelectionHolder.class), null, null);
        VehiclesInteractor vehiclesInteractor = (VehiclesInteractor) $receiver.get(Reflection.getOrCreateKotlinClass(VehiclesInteractor.class), null, null);
        VehicleLookup vehicleLookup = (VehicleLookup) $receiver.get(Reflection.getOrCreateKotlinClass(VehicleLookup.class), null, null);
        VehiclesStatusHolder vehiclesStatusHolder = (VehiclesStatusHolder) $receiver.get(Reflection.getOrCreateKotlinClass(VehiclesStatusHolder.class), null, null);
        RideHistoryUseCase rideHistoryUseCase = (RideHistoryUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(RideHistoryUseCase.class), null, null);
        RideUseCase rideUseCase = (RideUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(RideUseCase.class), null, null);
        PenaltyHolder penaltyHolder = (PenaltyHolder) $receiver.get(Reflection.getOrCreateKotlinClass(PenaltyHolder.class), null, null);
        VehiclesListHolder vehiclesListHolder = (VehiclesListHolder) $receiver.get(Reflection.getOrCreateKotlinClass(VehiclesListHolder.class), null, null);
        RideSummaryHolder rideSummaryHolder = (RideSummaryHolder) $receiver.get(Reflection.getOrCreateKotlinClass(RideSummaryHolder.class), null, null);
        RideHistoryHolder rideHistoryHolder = (RideHistoryHolder) $receiver.get(Reflection.getOrCreateKotlinClass(RideHistoryHolder.class), null, null);
        RideInteractor rideInteractor = (RideInteractor) $receiver.get(Reflection.getOrCreateKotlinClass(RideInteractor.class), null, null);
        RideReceiptHolder rideReceiptHolder = (RideReceiptHolder) $receiver.get(Reflection.getOrCreateKotlinClass(RideReceiptHolder.class), null, null);
        RideUseCase2 rideUseCase2 = (RideUseCase2) $receiver.get(Reflection.getOrCreateKotlinClass(RideUseCase2.class), null, null);
        VehiclesUseCase vehiclesUseCase = (VehiclesUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(VehiclesUseCase.class), null, null);
        UsersUseCase usersUseCase = (UsersUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(UsersUseCase.class), null, null);
        AreasInteractor areasInteractor = (AreasInteractor) $receiver.get(Reflection.getOrCreateKotlinClass(AreasInteractor.class), null, null);
        AreaMapper areaMapper = (AreaMapper) $receiver.get(Reflection.getOrCreateKotlinClass(AreaMapper.class), null, null);
        DurationFormatter durationFormatter = (DurationFormatter) $receiver.get(Reflection.getOrCreateKotlinClass(DurationFormatter.class), null, null);
        // The arguments must follow the constructor's parameter order, not the resolution order
        // above. For example, vehicleLookup is resolved seventh but passed fifth. penaltyHolder is
        // resolved eleventh but passed eighth. Reordering the lookups alone does not change what
        // the constructor receives.
        RideMapViewModel rideMapViewModel = new RideMapViewModel(profileInteractor, vehiclesUseCase2, vehiclesCountHolder, vehiclesViewModel, vehicleLookup, vehicleSelectionHolder, vehiclesInteractor, penaltyHolder, vehiclesStatusHolder, vehiclesListHolder, rideHistoryHolder, rideInteractor, rideSummaryHolder, rideReceiptHolder, rideHistoryUseCase, rideUseCase, rideUseCase2, vehiclesUseCase, usersUseCase, areasInteractor, areaMapper, durationFormatter);
        return rideMapViewModel;
    }
}
