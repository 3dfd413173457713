/*
 * Assembles a RideMapViewModel for a Koin scope, the largest definition in this set: invoke asks
 * the scope's b method for twenty-two dependencies, one per distinct type, casts each, and passes
 * them all to a single constructor call. Nothing comes from the definition parameters. Because
 * every lookup runs before the constructor, an exception or mistyped result from any lookup stops
 * construction without a view model being built.
 */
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

public final class ViewModelAggregateDefinition extends Lambda implements Function2<Scope, DefinitionParameters, RideMapViewModel> {
    public static final ViewModelAggregateDefinition INSTANCE = new ViewModelAggregateDefinition();

    public ViewModelAggregateDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public RideMapViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // dependencies are resolved in this order, which differs from the constructor order
        ProfileInteractor profileInteractor = (ProfileInteractor) $receiver.b(Reflection.a(ProfileInteractor.class), null, null);
        // VehiclesUseCase2 goes second, while VehiclesUseCase is fetched and passed eighteenth;
        // the two are separate types.
        VehiclesUseCase2 vehiclesUseCase2 = (VehiclesUseCase2) $receiver.b(Reflection.a(VehiclesUseCase2.class), null, null);
        VehiclesCountHolder vehiclesCountHolder = (VehiclesCountHolder) $receiver.b(Reflection.a(VehiclesCountHolder.class), null, null);
        VehiclesViewModel vehiclesViewModel = (VehiclesViewModel) $receiver.b(Reflection.a(VehiclesViewModel.class), null, null);
        VehicleSelectionHolder vehicleSelectionHolder = (VehicleSelectionHolder) $receiver.b(Reflection.a(VehicleSelectionHolder.class), null, null);
        VehiclesInteractor vehiclesInteractor = (VehiclesInteractor) $receiver.b(Reflection.a(VehiclesInteractor.class), null, null);
        // VehicleLookup is resolved after the selection holder and interactor, yet passed fifth,
        // before both of them.
        VehicleLookup vehicleLookup = (VehicleLookup) $receiver.b(Reflection.a(VehicleLookup.class), null, null);
        VehiclesStatusHolder vehiclesStatusHolder = (VehiclesStatusHolder) $receiver.b(Reflection.a(VehiclesStatusHolder.class), null, null);
        // RideHistoryUseCase and RideUseCase are fetched ninth and tenth but passed fifteenth and
        // sixteenth, after the ride holders and interactor.
        RideHistoryUseCase rideHistoryUseCase = (RideHistoryUseCase) $receiver.b(Reflection.a(RideHistoryUseCase.class), null, null);
        RideUseCase rideUseCase = (RideUseCase) $receiver.b(Reflection.a(RideUseCase.class), null, null);
        // PenaltyHolder comes eleventh in lookup order but eighth in the constructor, ahead of the
        // status and list holders.
        PenaltyHolder penaltyHolder = (PenaltyHolder) $receiver.b(Reflection.a(PenaltyHolder.class), null, null);
        VehiclesListHolder vehiclesListHolder = (VehiclesListHolder) $receiver.b(Reflection.a(VehiclesListHolder.class), null, null);
        // In the constructor the ride objects go history holder, interactor, summary, receipt,
        // whereas here the summary holder is fetched before the history holder.
        RideSummaryHolder rideSummaryHolder = (RideSummaryHolder) $receiver.b(Reflection.a(RideSummaryHolder.class), null, null);
        RideHistoryHolder rideHistoryHolder = (RideHistoryHolder) $receiver.b(Reflection.a(RideHistoryHolder.class), null, null);
        RideInteractor rideInteractor = (RideInteractor) $receiver.b(Reflection.a(RideInteractor.class), null, null);
        RideReceiptHolder rideReceiptHolder = (RideReceiptHolder) $receiver.b(Reflection.a(RideReceiptHolder.class), null, null);
        // From RideUseCase2 to DurationFormatter the lookup order matches the constructor,
        // positions seventeen to twenty-two.
        RideUseCase2 rideUseCase2 = (RideUseCase2) $receiver.b(Reflection.a(RideUseCase2.class), null, null);
        VehiclesUseCase vehiclesUseCase = (VehiclesUseCase) $receiver.b(Reflection.a(VehiclesUseCase.class), null, null);
        UsersUseCase usersUseCase = (UsersUseCase) $receiver.b(Reflection.a(UsersUseCase.class), null, null);
        AreasInteractor areasInteractor = (AreasInteractor) $receiver.b(Reflection.a(AreasInteractor.class), null, null);
        AreaMapper areaMapper = (AreaMapper) $receiver.b(Reflection.a(AreaMapper.class), null, null);
        DurationFormatter durationFormatter = (DurationFormatter) $receiver.b(Reflection.a(DurationFormatter.class), null, null);
        // Each local has a distinct type, so when reordering, match arguments to the constructor
        // by name; Java rejects an argument whose type does not fit its position.
        RideMapViewModel rideMapViewModel = new RideMapViewModel(profileInteractor, vehiclesUseCase2, vehiclesCountHolder, vehiclesViewModel, vehicleLookup, vehicleSelectionHolder, vehiclesInteractor, penaltyHolder, vehiclesStatusHolder, vehiclesListHolder, rideHistoryHolder, rideInteractor, rideSummaryHolder, rideReceiptHolder, rideHistoryUseCase, rideUseCase, rideUseCase2, vehiclesUseCase, usersUseCase, areasInteractor, areaMapper, durationFormatter);
        return rideMapViewModel;
    }
}
