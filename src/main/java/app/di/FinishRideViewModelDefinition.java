/*
 * Definition behind viewModel<FinishRideViewModel>. The ride comes from the caller's Koin
 * parameters, while RideDetailsHolder and RideViewModel are factories resolved on each call, so
 * every view model gets fresh instances over the shared RideRepository.
 */
package app.di;

import app.domain.auth.RideDetailsHolder;
import app.domain.auth.RideViewModel;
import app.ride.finish.FinishRideViewModel;
import by.solrivo.domain.models.RideModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a FinishRideViewModel from the RideModel passed as the first definition parameter and
 * two dependencies from the receiver scope.
 */
public final class FinishRideViewModelDefinition extends Lambda<FinishRideViewModel> implements Function2<Scope, DefinitionParameters, FinishRideViewModel> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final FinishRideViewModelDefinition INSTANCE = new FinishRideViewModelDefinition();

    public FinishRideViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public FinishRideViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The check uses the destructuring name because the lambda takes its parameters apart.
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Only the first parameter is read: if it is missing Koin fails, and a value that is not a
        // RideModel fails the cast. The RideViewModel here is the app.domain.auth factory, not a
        // screen view model.
        return new FinishRideViewModel((RideModel) it.component1(),
                (RideDetailsHolder) $receiver.get(Reflection.getOrCreateKotlinClass(RideDetailsHolder.class), null, null),
                (RideViewModel) $receiver.get(Reflection.getOrCreateKotlinClass(RideViewModel.class), null, null));
    }
}
