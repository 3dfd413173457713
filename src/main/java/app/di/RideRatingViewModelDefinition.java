/*
 * Builds a RideRatingViewModel for Koin from a caller-supplied value rather than a scope lookup,
 * so the scope argument is only null-checked.
 */
package app.di;

import app.ride.finish.rate.RideRatingViewModel;
import by.solrivo.domain.models.RideModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a RideRatingViewModel from the RideModel passed as the first definition parameter.
 */
public final class RideRatingViewModelDefinition extends Lambda<RideRatingViewModel> implements Function2<Scope, DefinitionParameters, RideRatingViewModel> {
    public static final RideRatingViewModelDefinition INSTANCE = new RideRatingViewModelDefinition();

    public RideRatingViewModelDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public RideRatingViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // component1 reads the first parameter given when the view model was requested; anything
        // other than a RideModel there fails this cast with a ClassCastException.
        return new RideRatingViewModel((RideModel) it.component1());
    }
}
